package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/** Used to move or copy a file or sub-directory to another directory. */
public interface FileDirectoryTypeMoveOrCopyMethod {

	/**
	 * Invoked when the MoveOrCopy method is called.
	 *
	 * @param context the context
	 * @param _node the node that the method op belongs to
	 * @param objectToMoveOrCopy Identifier for the file or sub-directory to be moved or copied.
	 * @param targetDirectory Identifier for the target directory.
	 * @param createCopy Whether a copy is created instead of moving the object.
	 * @param newName The new name of the file or sub-directory in the target directory.
	 * @return Identifier of the moved object or of the created copy.
	 * @throws StatusException the status exception
	 */
	NodeId moveOrCopy(ServiceContext context, FileDirectoryTypeNode _node, NodeId objectToMoveOrCopy,
			NodeId targetDirectory, Boolean createCopy, String newName) throws StatusException;

}
