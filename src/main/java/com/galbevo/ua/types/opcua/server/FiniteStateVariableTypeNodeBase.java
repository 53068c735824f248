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
import com.galbevo.ua.types.opcua.FiniteStateVariableType;

/**
 * FiniteStateVariableType (i=2760) VariableType
 * <p>
 * This abstract class extends {@link StateVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.FiniteStateVariableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2760")
public abstract class FiniteStateVariableTypeNodeBase extends StateVariableTypeNode implements FiniteStateVariableType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<FiniteStateVariableTypeNode> finiteStateVariableTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected FiniteStateVariableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Base setup runs first, then the static initializer, once per instance.
		super.afterCreate();
		GeneratedNodeInitializer<FiniteStateVariableTypeNode> initializer = getFiniteStateVariableTypeNodeInitializer();
		// The cast assumes every instance of this abstract type is a FiniteStateVariableTypeNode.
		if (initializer != null) initializer.init((FiniteStateVariableTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<FiniteStateVariableTypeNode> getFiniteStateVariableTypeNodeInitializer() { return finiteStateVariableTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getFiniteStateVariableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setFiniteStateVariableTypeNodeInitializer(final GeneratedNodeInitializer<FiniteStateVariableTypeNode> value) { finiteStateVariableTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getIdNode() {
		// Id is a property rather than a component, so it is found with getProperty. Returns null
		// if it is absent.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Id"));
	}

	@Override
	@Mandatory
	public NodeId getId() {
		UaVariable node = getIdNode();
		// Id is mandatory, so a missing node throws instead of returning null.
		if (node == null)
			throw new RuntimeException("Mandatory node Id does not exist");
		// The stored value must be a NodeId or null, otherwise the cast throws.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setId(NodeId value) {
		UaVariable node = getIdNode();
		if (node == null)
			throw new RuntimeException("Setting Id failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// A StatusException from setValue is rethrown unchecked, so callers need not declare it.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Id failed unexpectedly", e);
		}
	}
}
