package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ConditionVariableType;

/**
 * ConditionVariableType (i=9002) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ConditionVariableType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9002")
public abstract class ConditionVariableTypeNodeBase extends BaseDataVariableTypeNode implements ConditionVariableType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ConditionVariableTypeNode> conditionVariableTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ConditionVariableTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The initializer is read from a static field at call time, so a value set later applies
		// only to nodes created after that.
		GeneratedNodeInitializer<ConditionVariableTypeNode> initializer = getConditionVariableTypeNodeInitializer();
		// The cast assumes this instance is a ConditionVariableTypeNode; another subclass of this
		// base fails with ClassCastException when an initializer is set.
		if (initializer != null) initializer.init((ConditionVariableTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ConditionVariableTypeNode> getConditionVariableTypeNodeInitializer() { return conditionVariableTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getConditionVariableTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setConditionVariableTypeNodeInitializer(final GeneratedNodeInitializer<ConditionVariableTypeNode> value) { conditionVariableTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getSourceTimestampNode() {
		// Returns null when the SourceTimestamp property was not created; the getter and setter
		// below throw RuntimeException in that case.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SourceTimestamp"));
	}

	@Override
	@Mandatory
	public DateTime getSourceTimestamp() {
		UaVariable node = getSourceTimestampNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SourceTimestamp does not exist");
		// The cast throws ClassCastException if the property holds anything other than a DateTime.
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSourceTimestamp(DateTime value) {
		UaVariable node = getSourceTimestampNode();
		if (node == null)
			throw new RuntimeException("Setting SourceTimestamp failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException is wrapped unchecked, keeping the original as the cause.
			throw new RuntimeException("Setting SourceTimestamp failed unexpectedly", e);
		}
	}
}
