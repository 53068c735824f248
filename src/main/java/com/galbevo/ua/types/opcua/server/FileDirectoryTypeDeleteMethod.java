package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/** Used to delete a sub directory or a file. */
public interface FileDirectoryTypeDeleteMethod {

	/**
	 * Invoked when the Delete method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param objectToDelete The file or directory to delete.
	 * @throws StatusException the status exception
	 */
	void delete(ServiceContext context, FileDirectoryTypeNode _node, NodeId objectToDelete) throws StatusException;

}
