package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the RemoveSubscribedDataSet method
 * for type {@link SubscribedDataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link SubscribedDataSetFolderTypeNode#setRemoveSubscribedDataSetMethodImplementation(SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod)}
 */
public interface SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod {

	/**
	 * Implementation of the RemoveSubscribedDataSet method
	 * for type {@link SubscribedDataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the SubscribedDataSetFolderType node the method is called for
	 * @param subscribedDataSetsToRemove the subscribedDataSetsToRemove argument
	 * @throws StatusException if an error occurs
	 * @see SubscribedDataSetFolderTypeNodeBase#setRemoveSubscribedDataSetMethodImplementation(SubscribedDataSetFolderTypeRemoveSubscribedDataSetMethod)
	 */
	void removeSubscribedDataSet(ServiceContext context, SubscribedDataSetFolderTypeNode node, NodeId subscribedDataSetsToRemove) throws StatusException;
}
