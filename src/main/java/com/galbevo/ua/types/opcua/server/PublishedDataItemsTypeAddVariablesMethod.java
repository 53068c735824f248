package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.types.opcua.PublishedDataItemsType;

/**
 * <p>PublishedDataItemsTypeAddVariablesMethod interface.</p>
 *
 *
 *
 */
public interface PublishedDataItemsTypeAddVariablesMethod   {

	/**
	 * <p>addVariables.</p>
	 *
	 * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
	 * @param node The {@link com.galbevo.ua.types.opcua.PublishedDataItemsType} node that owns the AddVariables method.
	 * @param configurationVersion
	 * @param variableNames
	 * @param promotedFields
	 * @param variablesToAdd
	 * @return a {@link com.galbevo.ua.types.opcua.PublishedDataItemsType.AddVariablesMethodOutputs} object.
	 * @throws com.galbevo.ua.StatusException if any.
	 *
	 */
	PublishedDataItemsType.AddVariablesMethodOutputs addVariables(ServiceContext context,
			PublishedDataItemsTypeNode node,  ConfigurationVersionDataType configurationVersion,  String[] variableNames,  Boolean[] promotedFields,  PublishedVariableDataType[] variablesToAdd) throws StatusException; 
}
