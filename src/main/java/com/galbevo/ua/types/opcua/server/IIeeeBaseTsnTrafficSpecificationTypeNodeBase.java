package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UnsignedRationalNumber;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnTrafficSpecificationType;

/**
 * IIeeeBaseTsnTrafficSpecificationType (i=24179) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IIeeeBaseTsnTrafficSpecificationType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24179")
public abstract class IIeeeBaseTsnTrafficSpecificationTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeBaseTsnTrafficSpecificationType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IIeeeBaseTsnTrafficSpecificationTypeNode> iIeeeBaseTsnTrafficSpecificationTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeBaseTsnTrafficSpecificationTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Order matters here. The base type finishes first, then the three mandatory children, and the
	 * static initializer runs last, so an initializer can rely on MaxIntervalFrames, MaxFrameSize
	 * and Interval already being set up.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getMaxIntervalFramesNode());
		callAfterCreateIfExists(getMaxFrameSizeNode());
		callAfterCreateIfExists(getIntervalNode());
		GeneratedNodeInitializer<IIeeeBaseTsnTrafficSpecificationTypeNode> initializer = getIIeeeBaseTsnTrafficSpecificationTypeNodeInitializer();
		// This cast works only while every instance is a IIeeeBaseTsnTrafficSpecificationTypeNode.
		// A subclass of this base that does not extend that class would throw ClassCastException
		// here once an initializer is set.
		if (initializer != null) initializer.init((IIeeeBaseTsnTrafficSpecificationTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IIeeeBaseTsnTrafficSpecificationTypeNode> getIIeeeBaseTsnTrafficSpecificationTypeNodeInitializer() { return iIeeeBaseTsnTrafficSpecificationTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIIeeeBaseTsnTrafficSpecificationTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIIeeeBaseTsnTrafficSpecificationTypeNodeInitializer(final GeneratedNodeInitializer<IIeeeBaseTsnTrafficSpecificationTypeNode> value) { iIeeeBaseTsnTrafficSpecificationTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxIntervalFramesNode() {
		// The child is looked up by browse name in this namespace. The result is null when the
		// child is absent, and a child of another node class makes the cast throw
		// ClassCastException.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxIntervalFrames"));
	}

	@Override
	@Mandatory
	public UnsignedShort getMaxIntervalFrames() {
		UaVariable node = getMaxIntervalFramesNode();
		// Although the child is mandatory, it can still be missing from the address space, so its
		// absence is reported as an unchecked exception rather than as null.
		if (node == null)
			throw new RuntimeException("Mandatory node MaxIntervalFrames does not exist");
		// A stored value of another type throws ClassCastException, while a null value passes the
		// cast and is returned as null.
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxIntervalFrames(UnsignedShort value) {
		UaVariable node = getMaxIntervalFramesNode();
		if (node == null)
			throw new RuntimeException("Setting MaxIntervalFrames failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// A StatusException from the node is rethrown unchecked with the original kept as cause,
		// so callers of the interface setter need no checked handling.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxIntervalFrames failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxIntervalFramesNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxIntervalFrames(UnsignedShort)
	 */
	public void setMaxIntervalFrames(int value) {
		// This convenience overload converts through UnsignedShort.valueOf, which decides what
		// happens to values outside 0 to 65535.
		setMaxIntervalFrames(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMaxFrameSizeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaxFrameSize"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getMaxFrameSize() {
		UaVariable node = getMaxFrameSizeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaxFrameSize does not exist");
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMaxFrameSize(UnsignedInteger value) {
		UaVariable node = getMaxFrameSizeNode();
		if (node == null)
			throw new RuntimeException("Setting MaxFrameSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxFrameSize failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxFrameSizeNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxFrameSize(UnsignedInteger)
	 */
	public void setMaxFrameSize(long value) {
		// This works like the int overload, but converts through UnsignedInteger.valueOf for the
		// range 0 to 4294967295.
		setMaxFrameSize(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getIntervalNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Interval"));
	}

	@Override
	@Mandatory
	public UnsignedRationalNumber getInterval() {
		UaVariable node = getIntervalNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Interval does not exist");
		// The value is cast to UnsignedRationalNumber, so a value of any other type throws
		// ClassCastException. There is no primitive overload because the value is a structure.
		return (UnsignedRationalNumber) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setInterval(UnsignedRationalNumber value) {
		UaVariable node = getIntervalNode();
		if (node == null)
			throw new RuntimeException("Setting Interval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Interval failed unexpectedly", e);
		}
	}
}
