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
import com.galbevo.ua.stack.core.SemanticChangeStructureDataType;
import com.galbevo.ua.types.opcua.SemanticChangeEventType;

/**
 * SemanticChangeEventType (i=2738) ObjectType
 * <p>
 * This abstract class extends {@link BaseEventTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.SemanticChangeEventType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2738")
public abstract class SemanticChangeEventTypeNodeBase extends BaseEventTypeNode implements SemanticChangeEventType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<SemanticChangeEventTypeNode> semanticChangeEventTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SemanticChangeEventTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The parent setup runs before the static initializer, so the initializer can rely on the
	 * inherited event fields. The initializer is shared by all instances of this type.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<SemanticChangeEventTypeNode> initializer = getSemanticChangeEventTypeNodeInitializer();
		if (initializer != null) initializer.init((SemanticChangeEventTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<SemanticChangeEventTypeNode> getSemanticChangeEventTypeNodeInitializer() { return semanticChangeEventTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getSemanticChangeEventTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setSemanticChangeEventTypeNodeInitializer(final GeneratedNodeInitializer<SemanticChangeEventTypeNode> value) { semanticChangeEventTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getChangesNode() {
		// This returns null when no Changes property exists in the standard namespace. The getter
		// and setter below turn that into a RuntimeException because the node is mandatory.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Changes"));
	}

	@Override
	@Mandatory
	public SemanticChangeStructureDataType[] getChanges() {
		UaVariable node = getChangesNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Changes does not exist");
		// The stored value is unwrapped down to the raw object. The cast throws ClassCastException
		// if anything other than a SemanticChangeStructureDataType array was stored.
		return (SemanticChangeStructureDataType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setChanges(SemanticChangeStructureDataType[] value) {
		UaVariable node = getChangesNode();
		if (node == null)
			throw new RuntimeException("Setting Changes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// This setter declares no checked exception, so a StatusException from setValue is
		// rethrown unchecked with the original kept as the cause.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Changes failed unexpectedly", e);
		}
	}
}
