package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the RemoveDataSetFolder method
 * for type {@link SubscribedDataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link SubscribedDataSetFolderTypeNode#setRemoveDataSetFolderMethodImplementation(SubscribedDataSetFolderTypeRemoveDataSetFolderMethod)}
 */
public interface SubscribedDataSetFolderTypeRemoveDataSetFolderMethod {

	/**
	 * Implementation of the RemoveDataSetFolder method
	 * for type {@link SubscribedDataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the SubscribedDataSetFolderType node the method is called for
	 * @param dataSetFoldersToRemove the dataSetFoldersToRemove argument
	 * @throws StatusException if an error occurs
	 * @see SubscribedDataSetFolderTypeNodeBase#setRemoveDataSetFolderMethodImplementation(SubscribedDataSetFolderTypeRemoveDataSetFolderMethod)
	 */
	void removeDataSetFolder(ServiceContext context, SubscribedDataSetFolderTypeNode node, NodeId dataSetFoldersToRemove) throws StatusException;
}
