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
import com.galbevo.ua.types.opcua.DataItemType;

/**
 * DataItemType (i=2365) VariableType
 * <p>
 * This abstract class extends {@link BaseDataVariableTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.DataItemType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2365")
public abstract class DataItemTypeNodeBase extends BaseDataVariableTypeNode implements DataItemType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<DataItemTypeNode> dataItemTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected DataItemTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The initializer is read at call time. A change applies only to nodes created afterwards,
		// and null disables it.
		GeneratedNodeInitializer<DataItemTypeNode> initializer = getDataItemTypeNodeInitializer();
		// This cast throws ClassCastException for any subclass that does not extend
		// DataItemTypeNode.
		if (initializer != null) initializer.init((DataItemTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<DataItemTypeNode> getDataItemTypeNodeInitializer() { return dataItemTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getDataItemTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setDataItemTypeNodeInitializer(final GeneratedNodeInitializer<DataItemTypeNode> value) { dataItemTypeNodeInitializer = value; }

	@Override
	@Optional
	public UaProperty getDefinitionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Definition"));
	}

	@Override
	@Optional
	public String getDefinition() {
		UaVariable node = getDefinitionNode();
		// For this Optional property, absence returns null instead of throwing. Callers must
		// handle null.
		if (node == null)
			return null;
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setDefinition(String value) {
		UaVariable node = getDefinitionNode();
		// The setter differs from the getter here: reading an absent optional property gives null,
		// but writing one throws.
		if (node == null)
			throw new RuntimeException("Setting Definition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Definition failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getValuePrecisionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ValuePrecision"));
	}

	@Override
	@Optional
	public Double getValuePrecision() {
		UaVariable node = getValuePrecisionNode();
		if (node == null)
			return null;
		// A boxed Double is returned so that an absent property can be reported as null rather
		// than a number.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setValuePrecision(Double value) {
		UaVariable node = getValuePrecisionNode();
		if (node == null)
			throw new RuntimeException("Setting ValuePrecision failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ValuePrecision failed unexpectedly", e);
		}
	}
}
