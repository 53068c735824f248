/*
 * Maps the reader-side UADP message settings of a node onto typed accessors over its property
 * children. These are group version, network message number, data set offset, data set class id,
 * the two content masks and three Double values. All nine properties are mandatory, so every
 * getter and setter throws RuntimeException when its property is missing instead of returning
 * null. Values are read by unwrapping nested getValue() layers and casting to the expected Java
 * type, and written through setValue with StatusException wrapped. Overloads taking long or int
 * convert to the unsigned wrapper types and delegate to the typed setters. A static initializer,
 * shared across instances, runs at the end of afterCreate.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;
import com.galbevo.ua.types.opcua.UadpDataSetReaderMessageType;

import java.util.UUID;

/**
 * UadpDataSetReaderMessageType (i=21116) ObjectType
 * <p>
 * This abstract class extends {@link DataSetReaderMessageTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.UadpDataSetReaderMessageType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21116")
public abstract class UadpDataSetReaderMessageTypeNodeBase extends DataSetReaderMessageTypeNode implements UadpDataSetReaderMessageType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<UadpDataSetReaderMessageTypeNode> uadpDataSetReaderMessageTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected UadpDataSetReaderMessageTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// No properties are resolved here; each accessor looks its property up by browse name when
		// called.
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass afterCreate runs first, so the initializer sees the inherited parts of
		// the node already set up.
		super.afterCreate();
		// Reading the static once into a local keeps the null check and the call on the same
		// value.
		GeneratedNodeInitializer<UadpDataSetReaderMessageTypeNode> initializer = getUadpDataSetReaderMessageTypeNodeInitializer();
		// The cast requires the instance to be a UadpDataSetReaderMessageTypeNode; with no
		// initializer registered, nothing further happens.
		if (initializer != null) initializer.init((UadpDataSetReaderMessageTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<UadpDataSetReaderMessageTypeNode> getUadpDataSetReaderMessageTypeNodeInitializer() { return uadpDataSetReaderMessageTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getUadpDataSetReaderMessageTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setUadpDataSetReaderMessageTypeNodeInitializer(final GeneratedNodeInitializer<UadpDataSetReaderMessageTypeNode> value) { uadpDataSetReaderMessageTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getGroupVersionNode() {
		// Yields null when the node lacks this property; the getter and setter below turn that
		// into an exception.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "GroupVersion"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getGroupVersion() {
		UaVariable node = getGroupVersionNode();
		// Mandatory, so absence is an error here rather than a null result.
		if (node == null)
			throw new RuntimeException("Mandatory node GroupVersion does not exist");
		// The cast throws ClassCastException unless the stored object is an UnsignedInteger, which
		// is why the long overload converts before writing.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setGroupVersion(UnsignedInteger value) {
		UaVariable node = getGroupVersionNode();
		if (node == null)
			throw new RuntimeException("Setting GroupVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the write is rethrown unchecked, since this method declares
			// no checked exception.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting GroupVersion failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getGroupVersionNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setGroupVersion(UnsignedInteger)
	 */
	public void setGroupVersion(long value) {
		// Example: setGroupVersion(7L) wraps 7 with UnsignedInteger.valueOf, then follows the
		// typed setter, including its missing-property check and exception wrapping.
		setGroupVersion(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getNetworkMessageNumberNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NetworkMessageNumber"));
	}

	@Override
	@Mandatory
	public UnsignedShort getNetworkMessageNumber() {
		UaVariable node = getNetworkMessageNumberNode();
		if (node == null)
			throw new RuntimeException("Mandatory node NetworkMessageNumber does not exist");
		// The stored object must be an UnsignedShort; any other type fails the cast.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNetworkMessageNumber(UnsignedShort value) {
		UaVariable node = getNetworkMessageNumberNode();
		if (node == null)
			throw new RuntimeException("Setting NetworkMessageNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Writes the wrapper unchanged; a missing property has already been rejected above.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NetworkMessageNumber failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getNetworkMessageNumberNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setNetworkMessageNumber(UnsignedShort)
	 */
	public void setNetworkMessageNumber(int value) {
		// The int is converted with UnsignedShort.valueOf before delegating, so the property holds
		// the type the getter casts back to; storing a plain Integer would break that cast.
		setNetworkMessageNumber(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getDataSetOffsetNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetOffset"));
	}

	@Override
	@Mandatory
	public UnsignedShort getDataSetOffset() {
		UaVariable node = getDataSetOffsetNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetOffset does not exist");
		// Same unwrap-and-cast path as NetworkMessageNumber; the stored object must be an
		// UnsignedShort.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetOffset(UnsignedShort value) {
		UaVariable node = getDataSetOffsetNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetOffset failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getDataSetOffsetNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setDataSetOffset(UnsignedShort)
	 */
	public void setDataSetOffset(int value) {
		// Example: setDataSetOffset(16) becomes UnsignedShort 16 and is then written through the
		// typed setter.
		setDataSetOffset(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getDataSetClassIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetClassId"));
	}

	@Override
	@Mandatory
	public UUID getDataSetClassId() {
		UaVariable node = getDataSetClassIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetClassId does not exist");
		// Cast to java.util.UUID, so the stored object must be that class and not a textual form
		// of an id.
		return (UUID) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetClassId(UUID value) {
		UaVariable node = getDataSetClassIdNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// No overload exists for this property; callers must pass a UUID object.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetClassId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getNetworkMessageContentMaskNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NetworkMessageContentMask"));
	}

	@Override
	@Mandatory
	public UadpNetworkMessageContentMask getNetworkMessageContentMask() {
		UaVariable node = getNetworkMessageContentMaskNode();
		if (node == null)
			throw new RuntimeException("Mandatory node NetworkMessageContentMask does not exist");
		// The stored object must be the mask class itself; the cast does no conversion from a raw
		// integer.
		return (UadpNetworkMessageContentMask) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setNetworkMessageContentMask(UadpNetworkMessageContentMask value) {
		UaVariable node = getNetworkMessageContentMaskNode();
		if (node == null)
			throw new RuntimeException("Setting NetworkMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The mask object is stored as given; the getter later casts it back to the same
			// class.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting NetworkMessageContentMask failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getDataSetMessageContentMaskNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetMessageContentMask"));
	}

	@Override
	@Mandatory
	public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
		UaVariable node = getDataSetMessageContentMaskNode();
		if (node == null)
			throw new RuntimeException("Mandatory node DataSetMessageContentMask does not exist");
		// Same rule as the network message mask: the stored object must be an
		// UadpDataSetMessageContentMask.
		return (UadpDataSetMessageContentMask) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDataSetMessageContentMask(UadpDataSetMessageContentMask value) {
		UaVariable node = getDataSetMessageContentMaskNode();
		if (node == null)
			throw new RuntimeException("Setting DataSetMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting DataSetMessageContentMask failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getPublishingIntervalNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PublishingInterval"));
	}

	@Override
	@Mandatory
	public Double getPublishingInterval() {
		UaVariable node = getPublishingIntervalNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PublishingInterval does not exist");
		// Returns the boxed Double; unboxing it into a primitive throws NullPointerException if
		// the stored object is null.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishingInterval(Double value) {
		UaVariable node = getPublishingIntervalNode();
		if (node == null)
			throw new RuntimeException("Setting PublishingInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Takes a boxed Double, so a primitive argument is autoboxed before it reaches
			// setValue.
			throw new RuntimeException("Setting PublishingInterval failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getProcessingOffsetNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ProcessingOffset"));
	}

	@Override
	@Mandatory
	public Double getProcessingOffset() {
		UaVariable node = getProcessingOffsetNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ProcessingOffset does not exist");
		// The stored object must be a Double for the cast to succeed; no numeric conversion
		// happens here.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setProcessingOffset(Double value) {
		UaVariable node = getProcessingOffsetNode();
		if (node == null)
			throw new RuntimeException("Setting ProcessingOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ProcessingOffset failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getReceiveOffsetNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ReceiveOffset"));
	}

	@Override
	@Mandatory
	public Double getReceiveOffset() {
		UaVariable node = getReceiveOffsetNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ReceiveOffset does not exist");
		// Read the same way as the other two Double properties, with a missing property raising
		// RuntimeException.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setReceiveOffset(Double value) {
		UaVariable node = getReceiveOffsetNode();
		if (node == null)
			throw new RuntimeException("Setting ReceiveOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Wraps the StatusException as the cause, so the underlying status stays available to
			// whoever catches the RuntimeException.
			throw new RuntimeException("Setting ReceiveOffset failed unexpectedly", e);
		}
	}
}
