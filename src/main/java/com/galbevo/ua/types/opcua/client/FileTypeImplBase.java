/*
 * Gives client code access to a file object on a server. The four mandatory properties (Size,
 * Writable, UserWritable, OpenCount) and the optional MimeType and MaxByteStringLength are read
 * and set through their property nodes. The six file methods (Open, Close, Read, Write,
 * GetPosition, SetPosition) run as server method calls, each in a blocking form and an AsyncResult
 * form. Each lookup goes by browse name in the type's namespace, and the namespace index is
 * resolved again on every call, so nothing is cached between calls. Open returns the handle that
 * the other five methods take as their first argument.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.FileType;

/**
 * Base class for FileType (i=11575) OPC UA ObjectType, use {@link FileType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11575")
public abstract class FileTypeImplBase extends BaseObjectTypeImpl implements FileType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected FileTypeImplBase(UaNode.Parameters params) {
		// All node construction happens in the parent chain, and this class keeps no fields of its
		// own.
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getSizeNode() {
		// Looks up the child property by browse name on each call. If the namespace table maps the
		// URI to index 2, the lookup name is 2:Size. The result is null when the object has no
		// such property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Size"));
	}

	@Override
	@Mandatory
	public UnsignedLong getSize() {
		UaVariable node = getSizeNode();
		// Unwraps the node's value in three steps down to the raw object and casts it. A missing
		// node gives null instead of an exception. A stored value of another type fails the cast
		// with a ClassCastException.
		return node == null ? null : (UnsignedLong) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSize(UnsignedLong value) throws StatusException {
		UaVariable node = getSizeNode();
		if (node == null) {
			// An absent node cannot be written, so the setter fails with an unchecked exception
			// instead of the declared StatusException.
			throw new RuntimeException("Setting Size failed, the Optional node does not exist)");
		}
		// The value is handed to the property node unchanged, and any StatusException from the
		// node reaches the caller.
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getWritableNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Writable"));
	}

	@Override
	@Mandatory
	public Boolean isWritable() {
		UaVariable node = getWritableNode();
		// Uses the same null-node rule as Size, but the raw value is cast to Boolean.
		return node == null ? null : (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setWritable(Boolean value) throws StatusException {
		UaVariable node = getWritableNode();
		if (node == null) {
			throw new RuntimeException("Setting Writable failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getUserWritableNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "UserWritable"));
	}

	@Override
	@Mandatory
	public Boolean isUserWritable() {
		UaVariable node = getUserWritableNode();
		// UserWritable is kept in its own property, separate from Writable, and is read the same
		// way.
		return node == null ? null : (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setUserWritable(Boolean value) throws StatusException {
		UaVariable node = getUserWritableNode();
		if (node == null) {
			throw new RuntimeException("Setting UserWritable failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getOpenCountNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OpenCount"));
	}

	@Override
	@Mandatory
	public UnsignedShort getOpenCount() {
		UaVariable node = getOpenCountNode();
		// OpenCount is unwrapped as an UnsignedShort.
		return node == null ? null : (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setOpenCount(UnsignedShort value) throws StatusException {
		UaVariable node = getOpenCountNode();
		if (node == null) {
			throw new RuntimeException("Setting OpenCount failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getMimeTypeNode() {
		// MimeType is marked optional, so a null node here is an expected case, and the getter and
		// setter below must handle it.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MimeType"));
	}

	@Override
	@Optional
	public String getMimeType() {
		UaVariable node = getMimeTypeNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMimeType(String value) throws StatusException {
		UaVariable node = getMimeTypeNode();
		if (node == null) {
			throw new RuntimeException("Setting MimeType failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getMaxByteStringLengthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxByteStringLength"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxByteStringLength() {
		UaVariable node = getMaxByteStringLengthNode();
		// Returns null when the optional property is absent, and otherwise casts the value to
		// UnsignedInteger.
		return node == null ? null : (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxByteStringLength(UnsignedInteger value) throws StatusException {
		UaVariable node = getMaxByteStringLengthNode();
		if (node == null) {
			throw new RuntimeException("Setting MaxByteStringLength failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	/**
	 * Get the 'Open' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getOpenNode() {
		// Returns the method node itself. The call methods below do not use this node; they
		// resolve the component's node id again through getComponentId.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Open"));
	}

	@Override
	public UnsignedInteger open(UnsignedByte mode) throws MethodCallStatusException, ServiceException {
		// The call targets the node id of the Open component. The transformer keeps only the first
		// output argument, which is the file handle.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Open")), new MethodArgumentTransformer<UnsignedInteger>() {
			@Override
			public UnsignedInteger fromVariantArray(Variant[] outputArguments) {
				return (UnsignedInteger) outputArguments[0].getValue();
			}
		}, new Object[] { mode });
	}

	/**
	 * Makes the same call as open without blocking, and the AsyncResult delivers the handle taken
	 * out by an identical transformer.
	 */
	public AsyncResult<? extends UnsignedInteger> openAsync(UnsignedByte mode) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Open")), new MethodArgumentTransformer<UnsignedInteger>() {
			@Override
			public UnsignedInteger fromVariantArray(Variant[] outputArguments) {
				return (UnsignedInteger) outputArguments[0].getValue();
			}
		}, new Object[] { mode });
	}

	/**
	 * Get the 'Close' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getCloseNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Close"));
	}

	@Override
	public void close(UnsignedInteger fileHandle) throws MethodCallStatusException, ServiceException {
		// Close has no outputs, so the call uses the overload without a transformer and ignores
		// any result.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Close")), new Object[] { fileHandle });
	}

	public AsyncResult<Void> closeAsync(UnsignedInteger fileHandle) {
		// The async form still needs a transformer to give the result its type. This one ignores
		// the output arguments and completes with null.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Close")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				return null;
			}
		}, new Object[] { fileHandle });
	}

	/**
	 * Get the 'Read' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getReadNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Read"));
	}

	@Override
	public ByteString read(UnsignedInteger fileHandle, Integer length) throws MethodCallStatusException, ServiceException {
		// Passes the arguments as handle, then length. The first output argument is taken as the
		// ByteString read, and FileTypeImpl turns a null result into an empty array.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Read")), new MethodArgumentTransformer<ByteString>() {
			@Override
			public ByteString fromVariantArray(Variant[] outputArguments) {
				return (ByteString) outputArguments[0].getValue();
			}
		}, new Object[] { fileHandle, length });
	}

	public AsyncResult<? extends ByteString> readAsync(UnsignedInteger fileHandle, Integer length) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Read")), new MethodArgumentTransformer<ByteString>() {
			@Override
			public ByteString fromVariantArray(Variant[] outputArguments) {
				return (ByteString) outputArguments[0].getValue();
			}
		}, new Object[] { fileHandle, length });
	}

	/**
	 * Get the 'Write' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getWriteNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Write"));
	}

	@Override
	public void write(UnsignedInteger fileHandle, ByteString data) throws MethodCallStatusException, ServiceException {
		// Passes the arguments as handle, then data, and reads no output.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Write")), new Object[] { fileHandle, data });
	}

	public AsyncResult<Void> writeAsync(UnsignedInteger fileHandle, ByteString data) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "Write")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				return null;
			}
		}, new Object[] { fileHandle, data });
	}

	/**
	 * Get the 'GetPosition' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getGetPositionNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GetPosition"));
	}

	@Override
	public UnsignedLong getPosition(UnsignedInteger fileHandle) throws MethodCallStatusException, ServiceException {
		// The first output argument is taken as the current position, an UnsignedLong.
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "GetPosition")), new MethodArgumentTransformer<UnsignedLong>() {
			@Override
			public UnsignedLong fromVariantArray(Variant[] outputArguments) {
				return (UnsignedLong) outputArguments[0].getValue();
			}
		}, new Object[] { fileHandle });
	}

	public AsyncResult<? extends UnsignedLong> getPositionAsync(UnsignedInteger fileHandle) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "GetPosition")), new MethodArgumentTransformer<UnsignedLong>() {
			@Override
			public UnsignedLong fromVariantArray(Variant[] outputArguments) {
				return (UnsignedLong) outputArguments[0].getValue();
			}
		}, new Object[] { fileHandle });
	}

	/**
	 * Get the 'SetPosition' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getSetPositionNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "SetPosition"));
	}

	@Override
	public void setPosition(UnsignedInteger fileHandle, UnsignedLong position) throws MethodCallStatusException, ServiceException {
		// Passes the position after the handle, and nothing is returned.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "SetPosition")), new Object[] { fileHandle, position });
	}

	public AsyncResult<Void> setPositionAsync(UnsignedInteger fileHandle, UnsignedLong position) {
		// Like closeAsync, this completes with null because SetPosition has no outputs.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "SetPosition")), new MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(Variant[] outputArguments) {
				return null;
			}
		}, new Object[] { fileHandle, position });
	}
}
