package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.FileDirectoryType;

/**
 * The FileDirectoryType. This is the node representing a directory in a file system.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13353")
public class FileDirectoryTypeNode extends FileDirectoryTypeNodeBase {

	/**
	 * Construction only forwards to the base; the generated initializer runs in afterCreate.
	 */
	protected FileDirectoryTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Only the base behaviour runs; the four directory operations below have no file-system
		// backing by default.
		super.afterCreate();
	}

	/**
	 * Delegate method used when the Delete method is called and no implementation of the Delete method is provided.
	 * Not implemented here.
	 *
	 * @param context the context
	 * @param objectToDelete The file or directory to delete.
	 * @see com.galbevo.ua.types.opcua.server.FileDirectoryTypeNodeBase#onDelete(com.galbevo.ua.server.ServiceContext,
	 *      com.galbevo.ua.stack.builtintypes.NodeId)
	 */
	@Override
	protected void onDelete(ServiceContext context, NodeId objectToDelete) throws StatusException {
		// Add custom implementation of the method here
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Delegate method used when the CreateFile method is called and no implementation of the CreateFile method is
	 * provided. Not implemented here.
	 *
	 * @param context the context
	 * @param fileName The name for the new file.
	 * @param requestFileOpen Whether the new file is opened for writing.
	 * @return the outputs of the CreateFile method
	 * @see com.galbevo.ua.types.opcua.server.FileDirectoryTypeNodeBase#onCreateFile(com.galbevo.ua.server.ServiceContext, java.lang.String,
	 *      java.lang.Boolean)
	 */
	@Override
	protected FileDirectoryType.CreateFileMethodOutputs onCreateFile(ServiceContext context, String fileName,
			Boolean requestFileOpen) throws StatusException {
		// Add custom implementation of the method here
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Delegate method used when the CreateDirectory method is called and no implementation of the CreateDirectory
	 * method is provided. Not implemented here.
	 *
	 * @param context the context
	 * @param directoryName The name for the sub-directory.
	 * @return Identifier of the new sub-directory.
	 * @see com.galbevo.ua.types.opcua.server.FileDirectoryTypeNodeBase#onCreateDirectory(com.galbevo.ua.server.ServiceContext,
	 *      java.lang.String)
	 */
	@Override
	protected NodeId onCreateDirectory(ServiceContext context, String directoryName) throws StatusException {
		// Add custom implementation of the method here
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	/**
	 * Delegate method used when the MoveOrCopy method is called and no implementation of the MoveOrCopy method is
	 * provided. Not implemented here.
	 *
	 * @param context the context
	 * @param objectToMoveOrCopy Identifier for the file or sub-directory to be moved or copied.
	 * @param targetDirectory Identifier for the target directory.
	 * @param createCopy Whether a copy is created instead of moving the object.
	 * @param newName The new name of the file or sub-directory in the target directory.
	 * @return Identifier of the moved object or of the created copy.
	 * @see com.galbevo.ua.types.opcua.server.FileDirectoryTypeNodeBase#onMoveOrCopy(com.galbevo.ua.server.ServiceContext,
	 *      com.galbevo.ua.stack.builtintypes.NodeId, com.galbevo.ua.stack.builtintypes.NodeId, java.lang.Boolean, java.lang.String)
	 */
	@Override
	protected NodeId onMoveOrCopy(ServiceContext context, NodeId objectToMoveOrCopy, NodeId targetDirectory,
			Boolean createCopy, String newName) throws StatusException {
		// Add custom implementation of the method here
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
