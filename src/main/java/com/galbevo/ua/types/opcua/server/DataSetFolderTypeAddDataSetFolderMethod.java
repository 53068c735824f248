package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the AddDataSetFolder method
 * for type {@link DataSetFolderTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DataSetFolderTypeNode#setAddDataSetFolderMethodImplementation(DataSetFolderTypeAddDataSetFolderMethod)}
 */
public interface DataSetFolderTypeAddDataSetFolderMethod {

	/**
	 * Implementation of the AddDataSetFolder method
	 * for type {@link DataSetFolderTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DataSetFolderType node the method is called for
	 * @param folderName the folderName argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DataSetFolderTypeNodeBase#setAddDataSetFolderMethodImplementation(DataSetFolderTypeAddDataSetFolderMethod)
	 */
	NodeId addDataSetFolder(ServiceContext context, DataSetFolderTypeNode node, String folderName) throws StatusException;
}
