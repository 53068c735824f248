package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.types.opcua.DataSetFolderType;

/**
 * Interface for implementing the AddPublishedDataItemsTemplate method
 * for type {@link DataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DataSetFolderTypeNode#setAddPublishedDataItemsTemplateMethodImplementation(DataSetFolderTypeAddPublishedDataItemsTemplateMethod)}
 */
public interface DataSetFolderTypeAddPublishedDataItemsTemplateMethod {

	/**
	 * Implementation of the AddPublishedDataItemsTemplate method
	 * for type {@link DataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DataSetFolderType node the method is called for
	 * @param name the name argument
	 * @param metaData the metaData argument
	 * @param publishedVariables the publishedVariables argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DataSetFolderTypeNodeBase#setAddPublishedDataItemsTemplateMethodImplementation(DataSetFolderTypeAddPublishedDataItemsTemplateMethod)
	 */
	DataSetFolderType.AddPublishedDataItemsTemplateMethodOutputs addPublishedDataItemsTemplate(ServiceContext context, DataSetFolderTypeNode node, String name, DataSetMetaDataType metaData, PublishedVariableDataType[] publishedVariables) throws StatusException;
}
