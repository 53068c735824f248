package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.FileTypeOpenMode;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.client.nodes.UaVariableImpl;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.EnumSet;

/**
 * FileType (i=11575) ObjectType
 * <p>
 * The concrete client class of {@link FileTypeImplBase}, with the file access methods in plain
 * Java types.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11575")
public class FileTypeImpl extends FileTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected FileTypeImpl(UaNode.Parameters params) {
		super(params);
	}

	/**
	 * Open the file.
	 *
	 * @param mode the open mode
	 * @return the file handle
	 * @throws MethodCallStatusException if the server refuses the call
	 * @throws ServiceException if the service call fails
	 */
	public UnsignedInteger open(FileTypeOpenMode mode) throws MethodCallStatusException, ServiceException {
		// Wrapped in a one-element set; a null mode makes EnumSet.of throw NullPointerException.
		return open(EnumSet.of(mode));
	}

	/**
	 * Open the file.
	 *
	 * @param modes the open modes, which are combined into the Mode argument
	 * @return the file handle
	 * @throws MethodCallStatusException if the server refuses the call
	 * @throws ServiceException if the service call fails
	 */
	public UnsignedInteger open(EnumSet<FileTypeOpenMode> modes) throws MethodCallStatusException, ServiceException {
		// Mode values are OR-ed into one mask, for example 1 and 2 give 3; an empty set sends 0.
		int mask = 0;
		for (FileTypeOpenMode mode : modes)
			mask |= mode.getValue();
		// Sent as an UnsignedByte, so the combined mode values must fit in 0 to 255.
		return open(UnsignedByte.valueOf(mask));
	}

	/**
	 * Read from the file at the current position.
	 *
	 * @param fileHandle the handle from {@link #open(FileTypeOpenMode)}
	 * @param length the maximum number of bytes to read
	 * @return the bytes read, fewer than length at the end of the file
	 * @throws MethodCallStatusException if the server refuses the call
	 * @throws ServiceException if the service call fails
	 */
	public byte[] read(UnsignedInteger fileHandle, int length) throws MethodCallStatusException, ServiceException {
		// Boxing length to Integer selects the generated read overload; passing the int would call
		// this method again and recurse.
		ByteString data = read(fileHandle, Integer.valueOf(length));
		// A null result becomes an empty array.
		return data == null ? new byte[0] : data.getValue();
	}

	/**
	 * Write to the file at the current position.
	 *
	 * @param fileHandle the handle from {@link #open(FileTypeOpenMode)}
	 * @param data the bytes to write
	 * @throws MethodCallStatusException if the server refuses the call
	 * @throws ServiceException if the service call fails
	 */
	public void write(UnsignedInteger fileHandle, byte[] data) throws MethodCallStatusException, ServiceException {
		// The ByteString argument selects the generated write overload instead of this one.
		write(fileHandle, ByteString.valueOf(data));
	}

	/**
	 * Get the time of the last change of the file: the source timestamp of the Size value, read
	 * from the server.
	 *
	 * @return the timestamp
	 * @throws ServiceException if the read fails
	 * @throws StatusException if the read fails
	 */
	public DateTime getTimestamp() throws ServiceException, StatusException {
		// Reads Size from the server on each call. The cast needs a client UaVariableImpl node,
		// and a missing Size node throws NullPointerException.
		return ((UaVariableImpl) getSizeNode()).readValue().getSourceTimestamp();
	}
}
