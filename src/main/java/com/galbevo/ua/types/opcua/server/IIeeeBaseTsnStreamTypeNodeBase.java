/*
 * Implements the server-side node for a TSN stream interface type, giving typed access to its
 * child variables StreamId, StreamName, State, AccumulatedLatency and SrClassId. Each accessor
 * finds its child by qualified name in one fixed namespace URI and reads or writes that child's
 * value. Mandatory getters throw when the child is absent, optional getters return null, and every
 * setter throws when the child is absent. afterCreate first runs the superclass hook, then each
 * child's hook, then a static initializer shared by all instances, if one was set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.TsnStreamState;
import com.galbevo.ua.types.opcua.IIeeeBaseTsnStreamType;

/**
 * IIeeeBaseTsnStreamType (i=24173) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IIeeeBaseTsnStreamType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24173")
public abstract class IIeeeBaseTsnStreamTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeBaseTsnStreamType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IIeeeBaseTsnStreamTypeNode> iIeeeBaseTsnStreamTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeBaseTsnStreamTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass hook runs first, so any setup it does is finished before this type's
		// children are handled.
		super.afterCreate();
		// Children are passed in a fixed order; the optional ones may be null when they were not
		// configured on this instance.
		callAfterCreateIfExists(getStreamIdNode());
		callAfterCreateIfExists(getStreamNameNode());
		callAfterCreateIfExists(getStateNode());
		callAfterCreateIfExists(getAccumulatedLatencyNode());
		callAfterCreateIfExists(getSrClassIdNode());
		// The initializer is read from a static field, so one setter call affects every instance
		// created after it.
		GeneratedNodeInitializer<IIeeeBaseTsnStreamTypeNode> initializer = getIIeeeBaseTsnStreamTypeNodeInitializer();
		// The cast requires this object to be the concrete IIeeeBaseTsnStreamTypeNode; the
		// initializer runs last, so it sees children that have already been set up.
		if (initializer != null) initializer.init((IIeeeBaseTsnStreamTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IIeeeBaseTsnStreamTypeNode> getIIeeeBaseTsnStreamTypeNodeInitializer() { return iIeeeBaseTsnStreamTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIIeeeBaseTsnStreamTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIIeeeBaseTsnStreamTypeNodeInitializer(final GeneratedNodeInitializer<IIeeeBaseTsnStreamTypeNode> value) { iIeeeBaseTsnStreamTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getStreamIdNode() {
		// If no component has this name, the cast passes null through, and the value accessors
		// below check for that.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "StreamId"));
	}

	@Override
	@Mandatory
	public UnsignedByte[] getStreamId() {
		UaVariable node = getStreamIdNode();
		if (node == null)
			throw new RuntimeException("Mandatory node StreamId does not exist");
		// The chained getValue calls unwrap the node's value down to the raw object, which is cast
		// to the array type; a stored value of another type fails here with a ClassCastException.
		return (UnsignedByte[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setStreamId(UnsignedByte[] value) {
		UaVariable node = getStreamIdNode();
		if (node == null)
			throw new RuntimeException("Setting StreamId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The node decides whether the value is accepted; its checked StatusException is
			// wrapped below so the interface method needs no throws clause.
			node.setValue(value);
		} catch (StatusException e) {
			// The original StatusException is kept as the cause, so the status reported by the
			// node can still be inspected.
			throw new RuntimeException("Setting StreamId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getStreamNameNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "StreamName"));
	}

	@Override
	@Mandatory
	public String getStreamName() {
		UaVariable node = getStreamNameNode();
		if (node == null)
			throw new RuntimeException("Mandatory node StreamName does not exist");
		// For example, a stored string such as "Stream1" is returned as is.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setStreamName(String value) {
		UaVariable node = getStreamNameNode();
		if (node == null)
			throw new RuntimeException("Setting StreamName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting StreamName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getStateNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "State"));
	}

	@Override
	@Mandatory
	public TsnStreamState getState() {
		UaVariable node = getStateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node State does not exist");
		// Uses asEnum instead of a plain cast, so the stored value is converted to the matching
		// TsnStreamState constant.
		return (TsnStreamState) node.getValue().getValue().asEnum(TsnStreamState.class);
	}

	@Override
	@Mandatory
	public void setState(TsnStreamState value) {
		UaVariable node = getStateNode();
		if (node == null)
			throw new RuntimeException("Setting State failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting State failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getAccumulatedLatencyNode() {
		// This child is optional, so null here is a normal result and not an error.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AccumulatedLatency"));
	}

	@Override
	@Optional
	public UnsignedInteger getAccumulatedLatency() {
		UaVariable node = getAccumulatedLatencyNode();
		// A missing optional child reads as null, so callers cannot tell "absent" apart from a
		// null value.
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAccumulatedLatency(UnsignedInteger value) {
		// Unlike the getter, writing to an absent optional child throws, because there is no node
		// to hold the value.
		UaVariable node = getAccumulatedLatencyNode();
		if (node == null)
			throw new RuntimeException("Setting AccumulatedLatency failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AccumulatedLatency failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getAccumulatedLatencyNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setAccumulatedLatency(UnsignedInteger)
	 */
	public void setAccumulatedLatency(long value) {
		// Convenience overload: a long such as 1500 is wrapped as UnsignedInteger 1500 and passed
		// to the typed setter above.
		setAccumulatedLatency(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getSrClassIdNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SrClassId"));
	}

	@Override
	@Optional
	public UnsignedByte getSrClassId() {
		UaVariable node = getSrClassIdNode();
		if (node == null)
			return null;
		// The value is cast to UnsignedByte, so it must have been stored as that type.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSrClassId(UnsignedByte value) {
		UaVariable node = getSrClassIdNode();
		// Same rule as the other optional setters: the child must exist on this instance before it
		// can be written.
		if (node == null)
			throw new RuntimeException("Setting SrClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SrClassId failed unexpectedly", e);
		}
	}
}
