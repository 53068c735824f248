/*
 * Declares an object type for temporary file transfer. It has a mandatory ClientProcessingTimeout
 * property and three mandatory calls: one generates a file for writing, one generates a file for
 * reading, and one closes and commits by file handle. The two generate calls return nested holders
 * that keep their outputs in fields and flatten them into a Variant array through
 * MethodOutputArguments.asVariantArray. closeAndCommit takes the same UnsignedInteger handle type
 * those holders carry and returns a NodeId.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15744")
public interface TemporaryFileTransferType extends BaseObjectType {
	public static final String CLIENT_PROCESSING_TIMEOUT = "ClientProcessingTimeout";
	/**
	 * Angle brackets mark a placeholder name rather than a fixed child name, and no accessor in
	 * this interface uses it.
	 */
	public static final String TRANSFER_STATE__PLACEHOLDER = "<TransferState>";
	public static final String GENERATE_FILE_FOR_WRITE = "GenerateFileForWrite";
	public static final String CLOSE_AND_COMMIT = "CloseAndCommit";
	public static final String GENERATE_FILE_FOR_READ = "GenerateFileForRead";

	@Mandatory
	public UaProperty getClientProcessingTimeoutNode();

	@Mandatory
	public Double getClientProcessingTimeout();

	@Mandatory
	public void setClientProcessingTimeout(Double value)
			throws StatusException;

	@Mandatory
	public UaMethod getGenerateFileForWriteNode();

	/**
	 * fileName is typed Object, so any value compiles, and which runtime types are accepted is
	 * left to the implementation.
	 */
	public GenerateFileForWriteMethodOutputs generateFileForWrite(Object fileName) throws StatusException, ServiceException;

	@Mandatory
	public UaMethod getCloseAndCommitNode();

	/**
	 * The handle parameter has the same type as the handle returned by the generate holders.
	 */
	public NodeId closeAndCommit(UnsignedInteger fileHandle) throws StatusException, ServiceException;

	@Mandatory
	public UaMethod getGenerateFileForReadNode();

	public GenerateFileForReadMethodOutputs generateFileForRead(Object fileName) throws StatusException, ServiceException;


	public class GenerateFileForWriteMethodOutputs implements
			MethodOutputArguments {
		/**
		 * The fields are protected and have no setters, so only subclasses or code in the same
		 * package can change them after construction.
		 */
		protected NodeId f_fileNodeId;
		protected UnsignedInteger f_fileHandle;

		public GenerateFileForWriteMethodOutputs(
				NodeId fileNodeId,
				UnsignedInteger fileHandle
				) {
			this.f_fileNodeId = fileNodeId;
			this.f_fileHandle = fileHandle;
		}

		public NodeId getFileNodeId() {
			return f_fileNodeId;
		}

		public UnsignedInteger getFileHandle() {
			return f_fileHandle;
		}
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[] {
					new Variant(f_fileNodeId), new Variant(f_fileHandle)
	        };
		}
	}

	public class GenerateFileForReadMethodOutputs implements
			MethodOutputArguments {
		protected NodeId f_fileNodeId;
		protected UnsignedInteger f_fileHandle;
		/**
		 * This third output has no counterpart in the write holder and is placed last in the
		 * Variant array.
		 */
		protected NodeId f_completionStateMachine;

		public GenerateFileForReadMethodOutputs(
				NodeId fileNodeId,
				UnsignedInteger fileHandle,
				NodeId completionStateMachine
				) {
			this.f_fileNodeId = fileNodeId;
			this.f_fileHandle = fileHandle;
			this.f_completionStateMachine = completionStateMachine;
		}

		public NodeId getFileNodeId() {
			return f_fileNodeId;
		}

		public UnsignedInteger getFileHandle() {
			return f_fileHandle;
		}

		public NodeId getCompletionStateMachine() {
			return f_completionStateMachine;
		}
		@Override
		public final Variant[] asVariantArray() {
			// Yields three Variants in constructor order. For outputs n, h and c, the array is
			// Variant(n), Variant(h), Variant(c), and code that reads the results by position
			// depends on this order.
			return new Variant[] {
					new Variant(f_fileNodeId), new Variant(f_fileHandle), new Variant(f_completionStateMachine)
	        };
		}
	}
}
