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
import com.galbevo.ua.types.opcua.MultiStateDictionaryEntryDiscreteType;

/**
 * MultiStateDictionaryEntryDiscreteType (i=19084) VariableType
 * <p>
 * This abstract class extends {@link MultiStateDictionaryEntryDiscreteBaseTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.MultiStateDictionaryEntryDiscreteType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19084")
public abstract class MultiStateDictionaryEntryDiscreteTypeNodeBase extends MultiStateDictionaryEntryDiscreteBaseTypeNode implements MultiStateDictionaryEntryDiscreteType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteTypeNode> multiStateDictionaryEntryDiscreteTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected MultiStateDictionaryEntryDiscreteTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// This runs after the base type's afterCreate, which has already called the base type's
		// own initializer for this instance.
		GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteTypeNode> initializer = getMultiStateDictionaryEntryDiscreteTypeNodeInitializer();
		if (initializer != null) initializer.init((MultiStateDictionaryEntryDiscreteTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteTypeNode> getMultiStateDictionaryEntryDiscreteTypeNodeInitializer() { return multiStateDictionaryEntryDiscreteTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getMultiStateDictionaryEntryDiscreteTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setMultiStateDictionaryEntryDiscreteTypeNodeInitializer(final GeneratedNodeInitializer<MultiStateDictionaryEntryDiscreteTypeNode> value) { multiStateDictionaryEntryDiscreteTypeNodeInitializer = value; }

	/**
	 * This override turns the optional ValueAsDictionaryEntries of the base type into a mandatory
	 * one. The same browse name is used, so both classes address the same property.
	 */
	@Override
	@Mandatory
	public UaProperty getValueAsDictionaryEntriesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ValueAsDictionaryEntries"));
	}

	@Override
	@Mandatory
	public NodeId[] getValueAsDictionaryEntries() {
		UaVariable node = getValueAsDictionaryEntriesNode();
		// Because the node is mandatory here, an absent node throws, where the base type would
		// return null. Code that handles null from the base getter never sees null from this type.
		if (node == null)
			throw new RuntimeException("Mandatory node ValueAsDictionaryEntries does not exist");
		// The cast requires a one-dimensional NodeId array, unlike the two-dimensional
		// EnumDictionaryEntries.
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setValueAsDictionaryEntries(NodeId[] value) {
		UaVariable node = getValueAsDictionaryEntriesNode();
		if (node == null)
			throw new RuntimeException("Setting ValueAsDictionaryEntries failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ValueAsDictionaryEntries failed unexpectedly", e);
		}
	}
}
