package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/** The CreateDirectory Method can be used to add a sub-directory to the current directory. */
public interface FileDirectoryTypeCreateDirectoryMethod {

	/**
	 * Invoked when the CreateDirectory method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param directoryName The name for the sub-directory.
	 * @return Identifier of the new sub-directory.
	 * @throws StatusException the status exception
	 */
	NodeId createDirectory(ServiceContext context, FileDirectoryTypeNode _node, String directoryName)
			throws StatusException;

}
