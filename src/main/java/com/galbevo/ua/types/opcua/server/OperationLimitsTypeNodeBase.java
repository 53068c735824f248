/*
 * Exposes twelve optional unsigned-integer properties on a folder-derived node, each found by
 * browse name under one fixed namespace URI. Each property has a node accessor that does the
 * lookup, a value getter that unwraps and casts the stored value, a setter that writes through the
 * node, and a long overload that wraps its argument and calls that setter. A missing property
 * reads as null, but writing to it throws an unchecked exception. After the superclass finishes
 * afterCreate, one static initializer shared by every instance of this type runs on the new node,
 * so it must be set before nodes are created.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.OperationLimitsType;

/**
 * OperationLimitsType (i=11564) ObjectType
 * <p>
 * This abstract class extends {@link FolderTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.OperationLimitsType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11564")
public abstract class OperationLimitsTypeNodeBase extends FolderTypeNode implements OperationLimitsType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<OperationLimitsTypeNode> operationLimitsTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected OperationLimitsTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Only hands the identity values to the superclass; no property is looked up or created
		// here, so the accessors below depend on whatever the node manager attaches later.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The shared initializer is applied here rather than in the constructor, so it runs on a node
	 * that the superclass has already finished setting up.
	 */
	@Override
	public void afterCreate() {
		// Keeping the superclass call first means its setup is complete before the type-specific
		// initializer can read or change the node.
		super.afterCreate();
		// The static field is read at this moment, so replacing the initializer later has no
		// effect on nodes that were already created.
		GeneratedNodeInitializer<OperationLimitsTypeNode> initializer = getOperationLimitsTypeNodeInitializer();
		// A null initializer simply skips this step. The cast assumes the runtime object is an
		// OperationLimitsTypeNode; an instance of any other subclass would fail here with
		// ClassCastException.
		if (initializer != null) initializer.init((OperationLimitsTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<OperationLimitsTypeNode> getOperationLimitsTypeNodeInitializer() { return operationLimitsTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getOperationLimitsTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setOperationLimitsTypeNodeInitializer(final GeneratedNodeInitializer<OperationLimitsTypeNode> value) { operationLimitsTypeNodeInitializer = value; }

	/**
	 * The other eleven properties follow the same four-method shape as this one, so changing one
	 * pattern usually means changing all twelve.
	 */
	@Override
	@Optional
	public UaProperty getMaxNodesPerReadNode() {
		// The lookup is repeated on every call and nothing is cached. The literal must match the
		// property's browse name exactly; if it does not, the getter returns null without error
		// and the setter throws.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerRead"));
	}

	/**
	 * Absent is a normal case for an optional property, so this getter reports it as null instead
	 * of throwing.
	 */
	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerRead() {
		// Assigning the UaProperty result to a UaVariable compiles, so every property node can be
		// read and written through the variable interface.
		UaVariable node = getMaxNodesPerReadNode();
		if (node == null)
			return null;
		// Unwraps the returned value twice to reach the raw object, then casts it. A stored value
		// of any type other than UnsignedInteger fails here with ClassCastException.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	/**
	 * Unlike the getter, writing to a missing property is treated as a configuration error,
	 * because a silently dropped write could not be noticed.
	 */
	@Override
	@Optional
	public void setMaxNodesPerRead(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerReadNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerRead failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// setValue declares StatusException, and the interface method does not declare it.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// Keeping the StatusException as the cause lets callers inspect the original status
			// after catching the unchecked wrapper.
			throw new RuntimeException("Setting MaxNodesPerRead failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerReadNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerRead(UnsignedInteger)
	 */
	public void setMaxNodesPerRead(long value) {
		// For example, setMaxNodesPerRead(1000) wraps 1000 as an UnsignedInteger and then goes
		// through the same missing-node check and exception wrapping as the main setter.
		setMaxNodesPerRead(UnsignedInteger.valueOf(value));
	}

	/**
	 * The two history-read limits are separate properties, so a node may have one of them without
	 * the other.
	 */
	@Override
	@Optional
	public UaProperty getMaxNodesPerHistoryReadDataNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerHistoryReadData"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerHistoryReadData() {
		UaVariable node = getMaxNodesPerHistoryReadDataNode();
		if (node == null)
			return null;
		// This cast is the only place the declared type is enforced on reads; the write side
		// passes its value on without checking it.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerHistoryReadData(UnsignedInteger value) {
		// Each setter repeats its own lookup instead of sharing a helper, so a renamed browse name
		// must be changed in both the accessor and the messages.
		UaVariable node = getMaxNodesPerHistoryReadDataNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerHistoryReadData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerHistoryReadData failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerHistoryReadDataNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerHistoryReadData(UnsignedInteger)
	 */
	public void setMaxNodesPerHistoryReadData(long value) {
		// The conversion happens before the node lookup, so a value that valueOf cannot accept
		// fails even when the property is present.
		setMaxNodesPerHistoryReadData(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerHistoryReadEventsNode() {
		// As in every accessor here, the name is qualified with the same namespace URI, so a
		// property with this name in another namespace is not matched.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerHistoryReadEvents"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerHistoryReadEvents() {
		UaVariable node = getMaxNodesPerHistoryReadEventsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerHistoryReadEvents(UnsignedInteger value) {
		// Repeating the lookup here means a property attached after creation becomes writable
		// without recreating the node.
		UaVariable node = getMaxNodesPerHistoryReadEventsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerHistoryReadEvents failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerHistoryReadEvents failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerHistoryReadEventsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerHistoryReadEvents(UnsignedInteger)
	 */
	public void setMaxNodesPerHistoryReadEvents(long value) {
		setMaxNodesPerHistoryReadEvents(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerWriteNode() {
		// This limit is looked up independently of the read limit; neither value is checked
		// against the other.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerWrite"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerWrite() {
		UaVariable node = getMaxNodesPerWriteNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerWrite(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerWriteNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerWrite failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The write goes straight to the node with no range check here, so any validation
			// depends on the node itself.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerWrite failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerWriteNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerWrite(UnsignedInteger)
	 */
	public void setMaxNodesPerWrite(long value) {
		setMaxNodesPerWrite(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerHistoryUpdateDataNode() {
		// The history-update properties are split into data and events like the history-read ones,
		// and each pair is handled independently.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerHistoryUpdateData"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerHistoryUpdateData() {
		UaVariable node = getMaxNodesPerHistoryUpdateDataNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerHistoryUpdateData(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerHistoryUpdateDataNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerHistoryUpdateData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A failed write leaves no partial state in this class, because it holds no copy of
			// the value; only the node's own state matters.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerHistoryUpdateData failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerHistoryUpdateDataNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerHistoryUpdateData(UnsignedInteger)
	 */
	public void setMaxNodesPerHistoryUpdateData(long value) {
		setMaxNodesPerHistoryUpdateData(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerHistoryUpdateEventsNode() {
		// As with the other accessors, a null result covers only a missing child; it does not mean
		// the property holds zero.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerHistoryUpdateEvents"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerHistoryUpdateEvents() {
		UaVariable node = getMaxNodesPerHistoryUpdateEventsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerHistoryUpdateEvents(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerHistoryUpdateEventsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerHistoryUpdateEvents failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The exception message names this property, which is the only way a caller can tell
			// which of the twelve writes failed.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerHistoryUpdateEvents failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerHistoryUpdateEventsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerHistoryUpdateEvents(UnsignedInteger)
	 */
	public void setMaxNodesPerHistoryUpdateEvents(long value) {
		setMaxNodesPerHistoryUpdateEvents(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerMethodCallNode() {
		// The method-call limit belongs to this type's own properties and is not part of the
		// method-dispatch logic.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerMethodCall"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerMethodCall() {
		UaVariable node = getMaxNodesPerMethodCallNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerMethodCall(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerMethodCallNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerMethodCall failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Any StatusException from the node is rethrown unchecked, so code calling this
			// through the interface cannot catch it as a checked exception.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerMethodCall failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerMethodCallNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerMethodCall(UnsignedInteger)
	 */
	public void setMaxNodesPerMethodCall(long value) {
		setMaxNodesPerMethodCall(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerBrowseNode() {
		// The browse limit uses the same namespace URI as the rest; changing the URI in one
		// accessor alone would make that property alone seem missing.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerBrowse"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerBrowse() {
		UaVariable node = getMaxNodesPerBrowseNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerBrowse(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerBrowseNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerBrowse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// Ordering matters here: the null check comes first, so a missing node throws before any
		// write is attempted.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerBrowse failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerBrowseNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerBrowse(UnsignedInteger)
	 */
	public void setMaxNodesPerBrowse(long value) {
		setMaxNodesPerBrowse(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerRegisterNodesNode() {
		// Lookup of the register-nodes limit follows the same exact-name rule, including letter
		// case.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerRegisterNodes"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerRegisterNodes() {
		UaVariable node = getMaxNodesPerRegisterNodesNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerRegisterNodes(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerRegisterNodesNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerRegisterNodes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The value passed in is not copied or normalized here; the node receives the same
			// reference.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerRegisterNodes failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerRegisterNodesNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerRegisterNodes(UnsignedInteger)
	 */
	public void setMaxNodesPerRegisterNodes(long value) {
		setMaxNodesPerRegisterNodes(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerTranslateBrowsePathsToNodeIdsNode() {
		// The longest browse name in the set still uses the same exact-match lookup, so a typo
		// here would go unnoticed until a read returned null.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerTranslateBrowsePathsToNodeIds"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerTranslateBrowsePathsToNodeIds() {
		UaVariable node = getMaxNodesPerTranslateBrowsePathsToNodeIdsNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerTranslateBrowsePathsToNodeIds(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerTranslateBrowsePathsToNodeIdsNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerTranslateBrowsePathsToNodeIds failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Like the other setters, this one has no return value to report success; success
			// means only that no exception was thrown.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerTranslateBrowsePathsToNodeIds failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerTranslateBrowsePathsToNodeIdsNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerTranslateBrowsePathsToNodeIds(UnsignedInteger)
	 */
	public void setMaxNodesPerTranslateBrowsePathsToNodeIds(long value) {
		setMaxNodesPerTranslateBrowsePathsToNodeIds(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxNodesPerNodeManagementNode() {
		// Node management is its own optional property; having the read or write limits present
		// does not imply this one is.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNodesPerNodeManagement"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxNodesPerNodeManagement() {
		UaVariable node = getMaxNodesPerNodeManagementNode();
		if (node == null)
			return null;
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxNodesPerNodeManagement(UnsignedInteger value) {
		UaVariable node = getMaxNodesPerNodeManagementNode();
		if (node == null)
			throw new RuntimeException("Setting MaxNodesPerNodeManagement failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// Wrapping the exception here keeps the checked exception from reaching the shared
			// interface signature.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxNodesPerNodeManagement failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxNodesPerNodeManagementNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxNodesPerNodeManagement(UnsignedInteger)
	 */
	public void setMaxNodesPerNodeManagement(long value) {
		setMaxNodesPerNodeManagement(UnsignedInteger.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getMaxMonitoredItemsPerCallNode() {
		// This is the only property named per call rather than per node, but it is looked up and
		// typed the same way as the rest.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxMonitoredItemsPerCall"));
	}

	@Override
	@Optional
	public UnsignedInteger getMaxMonitoredItemsPerCall() {
		UaVariable node = getMaxMonitoredItemsPerCallNode();
		if (node == null)
			return null;
		// Callers comparing this limit must handle a null result first, because an absent property
		// yields null, not zero.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxMonitoredItemsPerCall(UnsignedInteger value) {
		UaVariable node = getMaxMonitoredItemsPerCallNode();
		if (node == null)
			throw new RuntimeException("Setting MaxMonitoredItemsPerCall failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A missing node has already caused an exception above, so this write runs only when
			// the property exists.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxMonitoredItemsPerCall failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getMaxMonitoredItemsPerCallNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaxMonitoredItemsPerCall(UnsignedInteger)
	 */
	public void setMaxMonitoredItemsPerCall(long value) {
		// This is the last of the twelve long overloads; each delegates to its UnsignedInteger
		// setter, so behaviour stays defined in one place per property.
		setMaxMonitoredItemsPerCall(UnsignedInteger.valueOf(value));
	}
}
