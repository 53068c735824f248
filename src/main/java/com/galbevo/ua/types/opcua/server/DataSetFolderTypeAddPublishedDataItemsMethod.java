package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.DataSetFieldFlags;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.types.opcua.DataSetFolderType;

/**
 * Interface for implementing the AddPublishedDataItems method
 * for type {@link DataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DataSetFolderTypeNode#setAddPublishedDataItemsMethodImplementation(DataSetFolderTypeAddPublishedDataItemsMethod)}
 */
public interface DataSetFolderTypeAddPublishedDataItemsMethod {

	/**
	 * Implementation of the AddPublishedDataItems method
	 * for type {@link DataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DataSetFolderType node the method is called for
	 * @param publishedDataSetName the publishedDataSetName argument
	 * @param variableNames the variableNames argument
	 * @param dataSetFieldFlags the dataSetFieldFlags argument
	 * @param publishedVariables the publishedVariables argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DataSetFolderTypeNodeBase#setAddPublishedDataItemsMethodImplementation(DataSetFolderTypeAddPublishedDataItemsMethod)
	 */
	DataSetFolderType.AddPublishedDataItemsMethodOutputs addPublishedDataItems(ServiceContext context, DataSetFolderTypeNode node, String publishedDataSetName, String[] variableNames, DataSetFieldFlags[] dataSetFieldFlags, PublishedVariableDataType[] publishedVariables) throws StatusException;
}
