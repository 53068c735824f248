package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StandaloneSubscribedDataSetDataType;

/**
 * Interface for implementing the AddSubscribedDataSet method
 * for type {@link SubscribedDataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link SubscribedDataSetFolderTypeNode#setAddSubscribedDataSetMethodImplementation(SubscribedDataSetFolderTypeAddSubscribedDataSetMethod)}
 */
public interface SubscribedDataSetFolderTypeAddSubscribedDataSetMethod {

	/**
	 * Implementation of the AddSubscribedDataSet method
	 * for type {@link SubscribedDataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the SubscribedDataSetFolderType node the method is called for
	 * @param standaloneSubscribedDataSets the standaloneSubscribedDataSets argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see SubscribedDataSetFolderTypeNodeBase#setAddSubscribedDataSetMethodImplementation(SubscribedDataSetFolderTypeAddSubscribedDataSetMethod)
	 */
	NodeId addSubscribedDataSet(ServiceContext context, SubscribedDataSetFolderTypeNode node, StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws StatusException;
}
