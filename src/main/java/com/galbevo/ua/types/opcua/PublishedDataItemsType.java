/*
 * Declares a published data set built from a PublishedVariableDataType array, with optional
 * methods to add and remove variables. Both methods take a ConfigurationVersionDataType and return
 * a new one together with a StatusCode array. The results are wrapped in
 * RemoveVariablesMethodOutputs or AddVariablesMethodOutputs, and each wrapper stores its two
 * values as given and packs them into a two-entry Variant array, version first.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;

/**
 * A PublishedDataSet made of published variables.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14534")
public interface PublishedDataItemsType extends PublishedDataSetType {

	String ADD_VARIABLES = "AddVariables";
	String PUBLISHED_DATA = "PublishedData";
	String REMOVE_VARIABLES = "RemoveVariables";
	@Mandatory
	UaProperty getPublishedDataNode();

	@Mandatory
	PublishedVariableDataType[] getPublishedData();

	@Mandatory
	void setPublishedData(PublishedVariableDataType[] value) throws StatusException;

	/**
	 * Variables to remove are given as UnsignedInteger values rather than as variable
	 * descriptions. Adding takes full PublishedVariableDataType entries alongside String alias and
	 * Boolean promoted-field arrays.
	 */
	@Optional
	UaMethod getRemoveVariablesNode();

	/**
	 * The method used to remove PublishedVariables from PublishedDataItems.
	 */
	RemoveVariablesMethodOutputs removeVariables(ConfigurationVersionDataType configurationVersion,
			UnsignedInteger[] variablesToRemove) throws StatusException, ServiceException;

	class RemoveVariablesMethodOutputs implements MethodOutputArguments {
		protected ConfigurationVersionDataType f_newConfigurationVersion;
		protected StatusCode[] f_removeResults;

		public RemoveVariablesMethodOutputs(ConfigurationVersionDataType newConfigurationVersion,
				StatusCode[] removeResults) {
			f_newConfigurationVersion = newConfigurationVersion;
			f_removeResults = removeResults;
		}

		public ConfigurationVersionDataType getNewConfigurationVersion() {
			return f_newConfigurationVersion;
		}

		public StatusCode[] getRemoveResults() {
			return f_removeResults;
		}

		@Override
		public final Variant[] asVariantArray() {
			// Index 0 holds the new configuration version and index 1 the remove results; any
			// reader that takes the outputs by position depends on this order.
			Variant[] v = new Variant[2];
			v[0] = new Variant(f_newConfigurationVersion);
			v[1] = new Variant(f_removeResults);
			return v;
		}
	}

	@Optional
	UaMethod getAddVariablesNode();

	/**
	 * The method used to add PublishedVariables to PublishedDataItems.
	 */
	AddVariablesMethodOutputs addVariables(ConfigurationVersionDataType configurationVersion, String[] fieldNameAliases,
			Boolean[] promotedFields, PublishedVariableDataType[] variablesToAdd)
			throws StatusException, ServiceException;

	/**
	 * Has the same shape as RemoveVariablesMethodOutputs, with add results in place of remove
	 * results; the result array is kept by reference, not copied.
	 */
	class AddVariablesMethodOutputs implements MethodOutputArguments {
		protected ConfigurationVersionDataType f_newConfigurationVersion;
		protected StatusCode[] f_addResults;

		public AddVariablesMethodOutputs(ConfigurationVersionDataType newConfigurationVersion,
				StatusCode[] addResults) {
			f_newConfigurationVersion = newConfigurationVersion;
			f_addResults = addResults;
		}

		public ConfigurationVersionDataType getNewConfigurationVersion() {
			return f_newConfigurationVersion;
		}

		public StatusCode[] getAddResults() {
			return f_addResults;
		}

		@Override
		public final Variant[] asVariantArray() {
			Variant[] v = new Variant[2];
			v[0] = new Variant(f_newConfigurationVersion);
			v[1] = new Variant(f_addResults);
			return v;
		}
	}

}
