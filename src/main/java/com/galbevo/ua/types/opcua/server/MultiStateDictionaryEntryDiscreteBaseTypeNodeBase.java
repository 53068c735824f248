package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.MultiStateDictionaryEntryDiscreteBaseType;

/**
 * MultiStateDictionaryEntryDiscreteBaseType (i=19077) VariableType
 * <p>
 * This abstract class extends {@link MultiStateValueDiscreteTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.MultiStateDictionaryEntryDiscreteBaseType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19077")
public abstract class MultiStateDictionaryEntryDiscreteBaseTypeNodeBase extends MultiStateValueDiscreteTypeNode implements MultiStateDictionaryEntryDiscreteBaseType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteBaseTypeNode> multiStateDictionaryEntryDiscreteBaseTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected MultiStateDictionaryEntryDiscreteBaseTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent MultiStateValueDiscrete setup completes before this type's initializer runs.
		// An initializer may therefore rely on inherited children being ready.
		super.afterCreate();
		GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteBaseTypeNode> initializer = getMultiStateDictionaryEntryDiscreteBaseTypeNodeInitializer();
		// The cast works only when this object is a MultiStateDictionaryEntryDiscreteBaseTypeNode.
		// The subclass MultiStateDictionaryEntryDiscreteTypeNode passes this cast, so both
		// initializers run for it: this one first, then its own.
		if (initializer != null) initializer.init((MultiStateDictionaryEntryDiscreteBaseTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteBaseTypeNode> getMultiStateDictionaryEntryDiscreteBaseTypeNodeInitializer() { return multiStateDictionaryEntryDiscreteBaseTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getMultiStateDictionaryEntryDiscreteBaseTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setMultiStateDictionaryEntryDiscreteBaseTypeNodeInitializer(final GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteBaseTypeNode> value) { multiStateDictionaryEntryDiscreteBaseTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getEnumDictionaryEntriesNode() {
		// EnumDictionaryEntries is a property holding a two-dimensional NodeId array, one inner
		// array per entry.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EnumDictionaryEntries"));
	}

	@Override
	@Mandatory
	public NodeId[][] getEnumDictionaryEntries() {
		UaVariable node = getEnumDictionaryEntriesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EnumDictionaryEntries does not exist");
		// The cast requires exactly NodeId[][]. A one-dimensional NodeId[] stored here throws a
		// ClassCastException.
		return (NodeId[][]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEnumDictionaryEntries(NodeId[][] value) {
		UaVariable node = getEnumDictionaryEntriesNode();
		if (node == null)
			throw new RuntimeException("Setting EnumDictionaryEntries failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EnumDictionaryEntries failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getValueAsDictionaryEntriesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ValueAsDictionaryEntries"));
	}

	@Override
	@Optional
	public NodeId[] getValueAsDictionaryEntries() {
		// Optional here: an absent node gives null, so callers must test for null. Unlike the
		// mandatory getters, this one does not throw.
		UaVariable node = getValueAsDictionaryEntriesNode();
		if (node == null)
			return null;
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setValueAsDictionaryEntries(NodeId[] value) {
		UaVariable node = getValueAsDictionaryEntriesNode();
		// The optional getter returns null when the node is missing, but the setter throws. Check
		// for existence before writing.
		if (node == null)
			throw new RuntimeException("Setting ValueAsDictionaryEntries failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ValueAsDictionaryEntries failed unexpectedly", e);
		}
	}
}
