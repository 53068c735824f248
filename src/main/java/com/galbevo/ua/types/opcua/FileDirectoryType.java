/*
 * Models a directory whose methods create subdirectories and files, delete an object, and move or
 * copy one. Each method is exposed both as a UaMethod node and as a callable that may throw
 * StatusException or ServiceException. CreateFile yields two outputs, so its result is wrapped in
 * the nested CreateFileMethodOutputs class, which packs them into a Variant array.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * FileDirectoryType (i=13353) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13353")
public interface FileDirectoryType extends FolderType {
	String CREATE_DIRECTORY = "CreateDirectory";
	String CREATE_FILE = "CreateFile";
	String DELETE = "Delete";
	String MOVE_OR_COPY = "MoveOrCopy";

	@Mandatory
	UaMethod getCreateDirectoryNode();

	NodeId createDirectory(String directoryName) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getCreateFileNode();

	FileDirectoryType.CreateFileMethodOutputs createFile(String fileName, Boolean requestFileOpen) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getDeleteNode();

	void delete(NodeId objectToDelete) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getMoveOrCopyNode();

	NodeId moveOrCopy(NodeId objectToMoveOrCopy, NodeId targetDirectory, Boolean createCopy, String newName) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'CreateFile' Method
	 */
	public static class CreateFileMethodOutputs implements MethodOutputArguments {

		/**
		 * These fields are protected and not final, so subclasses can reassign them. The getters
		 * return the stored references exactly as the constructor received them.
		 */
		protected NodeId f_fileNodeId;
		protected UnsignedInteger f_fileHandle;

		public CreateFileMethodOutputs(NodeId fileNodeId, UnsignedInteger fileHandle) {
			this.f_fileNodeId = fileNodeId;
			this.f_fileHandle = fileHandle;
		}

		public NodeId getFileNodeId() { return this.f_fileNodeId; }

		public UnsignedInteger getFileHandle() { return this.f_fileHandle; }

		@Override
		public final Variant[] asVariantArray() {
			// Builds a new two-element array on every call, with the node id first and the file
			// handle second, matching the constructor's argument order. The method is final, so
			// subclasses cannot reorder it.
			return new Variant[]{
				new Variant(f_fileNodeId),
				new Variant(f_fileHandle)
			};
		}
	}
}
