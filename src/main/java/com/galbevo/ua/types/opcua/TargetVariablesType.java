/*
 * Declares a subscribed data set type whose mandatory TargetVariables property holds an array of
 * FieldTargetDataType entries, along with two calls that add or remove entries. Both calls take a
 * ConfigurationVersionDataType alongside their input, return a StatusCode array, and can fail with
 * StatusException or ServiceException. Removal takes UnsignedInteger values, while addition takes
 * full FieldTargetDataType entries.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15111")
public interface TargetVariablesType extends SubscribedDataSetType {
	public static final String TARGET_VARIABLES = "TargetVariables";
	public static final String REMOVE_TARGET_VARIABLES = "RemoveTargetVariables";
	public static final String ADD_TARGET_VARIABLES = "AddTargetVariables";

	@Mandatory
	public UaProperty getTargetVariablesNode();

	@Mandatory
	public FieldTargetDataType[] getTargetVariables();

	/**
	 * The setter takes a whole array, so changing one entry through it means passing a full
	 * replacement array.
	 */
	@Mandatory
	public void setTargetVariables(FieldTargetDataType[] value)
			throws StatusException;

	@Optional
	public UaMethod getRemoveTargetVariablesNode();

	/**
	 * Unlike the property accessors, the two calls carry no Mandatory or Optional mark; only their
	 * node getters are marked Optional.
	 */
	public StatusCode[] removeTargetVariables(ConfigurationVersionDataType configurationVersion, UnsignedInteger[] targetVariablesToRemove) throws StatusException, ServiceException;

	@Optional
	public UaMethod getAddTargetVariablesNode();

	public StatusCode[] addTargetVariables(ConfigurationVersionDataType configurationVersion, FieldTargetDataType[] targetVariablesToAdd) throws StatusException, ServiceException;

}
