package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the AddDataSetFolder method
 * for type {@link SubscribedDataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link SubscribedDataSetFolderTypeNode#setAddDataSetFolderMethodImplementation(SubscribedDataSetFolderTypeAddDataSetFolderMethod)}
 */
public interface SubscribedDataSetFolderTypeAddDataSetFolderMethod {

	/**
	 * Implementation of the AddDataSetFolder method
	 * for type {@link SubscribedDataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the SubscribedDataSetFolderType node the method is called for
	 * @param dataSetFoldersToAdd the dataSetFoldersToAdd argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see SubscribedDataSetFolderTypeNodeBase#setAddDataSetFolderMethodImplementation(SubscribedDataSetFolderTypeAddDataSetFolderMethod)
	 */
	NodeId addDataSetFolder(ServiceContext context, SubscribedDataSetFolderTypeNode node, String dataSetFoldersToAdd) throws StatusException;
}
