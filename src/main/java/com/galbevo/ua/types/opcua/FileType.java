/*
 * Describes a file object. Its properties give its size, whether it is writable overall and for
 * the current user, an open count and, optionally, a MIME type and a maximum ByteString length.
 * Access starts with open, which takes a mode byte and returns an UnsignedInteger handle. Close,
 * read, write, getPosition and setPosition all take that handle as their first argument, so open
 * must come first. Every method call may throw StatusException or ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * FileType (i=11575) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11575")
public interface FileType extends BaseObjectType {
	String SIZE = "Size";
	String WRITABLE = "Writable";
	String USER_WRITABLE = "UserWritable";
	String OPEN_COUNT = "OpenCount";
	String MIME_TYPE = "MimeType";
	String MAX_BYTE_STRING_LENGTH = "MaxByteStringLength";
	String OPEN = "Open";
	String CLOSE = "Close";
	String READ = "Read";
	String WRITE = "Write";
	String GET_POSITION = "GetPosition";
	String SET_POSITION = "SetPosition";

	@Mandatory
	UaProperty getSizeNode();

	@Mandatory
	UnsignedLong getSize();

	@Mandatory
	void setSize(UnsignedLong value) throws StatusException;

	@Mandatory
	UaProperty getWritableNode();

	@Mandatory
	Boolean isWritable();

	@Mandatory
	void setWritable(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getUserWritableNode();

	@Mandatory
	Boolean isUserWritable();

	@Mandatory
	void setUserWritable(Boolean value) throws StatusException;

	@Mandatory
	UaProperty getOpenCountNode();

	@Mandatory
	UnsignedShort getOpenCount();

	@Mandatory
	void setOpenCount(UnsignedShort value) throws StatusException;

	@Optional
	UaProperty getMimeTypeNode();

	@Optional
	String getMimeType();

	@Optional
	void setMimeType(String value) throws StatusException;

	@Optional
	UaProperty getMaxByteStringLengthNode();

	@Optional
	UnsignedInteger getMaxByteStringLength();

	@Optional
	void setMaxByteStringLength(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaMethod getOpenNode();

	/**
	 * Returns the handle that the other five file methods take as their first argument.
	 */
	UnsignedInteger open(UnsignedByte mode) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getCloseNode();

	void close(UnsignedInteger fileHandle) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getReadNode();

	/**
	 * The length is a signed Integer, while the position methods use UnsignedLong offsets.
	 */
	ByteString read(UnsignedInteger fileHandle, Integer length) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getWriteNode();

	void write(UnsignedInteger fileHandle, ByteString data) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetPositionNode();

	UnsignedLong getPosition(UnsignedInteger fileHandle) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getSetPositionNode();

	/**
	 * The position is an UnsignedLong, the same type as Size, so an offset can span the full range
	 * the size property can report.
	 */
	void setPosition(UnsignedInteger fileHandle, UnsignedLong position) throws StatusException, ServiceException;
}
