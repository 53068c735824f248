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
import com.galbevo.ua.stack.core.AxisInformation;
import com.galbevo.ua.types.opcua.CubeItemType;

/**
 * CubeItemType (i=12057) VariableType
 * <p>
 * This abstract class extends {@link ArrayItemTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.CubeItemType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12057")
public abstract class CubeItemTypeNodeBase extends ArrayItemTypeNode implements CubeItemType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<CubeItemTypeNode> cubeItemTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected CubeItemTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The order matters: ancestor setup runs first, and the type initializer runs last so it sees
	 * a fully set up node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The static initializer is read on every call. Setting it affects only nodes created
		// afterwards, and setting it to null turns the hook off.
		GeneratedNodeInitializer<CubeItemTypeNode> initializer = getCubeItemTypeNodeInitializer();
		// This cast throws ClassCastException for any subclass of the base that does not extend
		// CubeItemTypeNode.
		if (initializer != null) initializer.init((CubeItemTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<CubeItemTypeNode> getCubeItemTypeNodeInitializer() { return cubeItemTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getCubeItemTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setCubeItemTypeNodeInitializer(final GeneratedNodeInitializer<CubeItemTypeNode> value) { cubeItemTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getXAxisDefinitionNode() {
		// The property is found by its browse name in this namespace. If it is absent, the
		// Mandatory getter and setter below throw instead of returning null.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "XAxisDefinition"));
	}

	@Override
	@Mandatory
	public AxisInformation getXAxisDefinition() {
		UaVariable node = getXAxisDefinitionNode();
		// The Mandatory annotation does not guarantee the property exists at runtime. This getter
		// throws rather than returning null, unlike the Optional getters.
		if (node == null)
			throw new RuntimeException("Mandatory node XAxisDefinition does not exist");
		// The chained getValue calls unwrap the stored value to its plain object. The cast fails
		// with ClassCastException if a different type was stored.
		return (AxisInformation) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setXAxisDefinition(AxisInformation value) {
		UaVariable node = getXAxisDefinitionNode();
		// Setting a missing property is refused. The property must already exist on the node.
		if (node == null)
			throw new RuntimeException("Setting XAxisDefinition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException is wrapped in an unchecked exception, and the cause is
			// kept.
			throw new RuntimeException("Setting XAxisDefinition failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getYAxisDefinitionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "YAxisDefinition"));
	}

	@Override
	@Mandatory
	public AxisInformation getYAxisDefinition() {
		// Same contract as XAxisDefinition: a missing node throws, and a wrongly typed value fails
		// the cast.
		UaVariable node = getYAxisDefinitionNode();
		if (node == null)
			throw new RuntimeException("Mandatory node YAxisDefinition does not exist");
		return (AxisInformation) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setYAxisDefinition(AxisInformation value) {
		UaVariable node = getYAxisDefinitionNode();
		if (node == null)
			throw new RuntimeException("Setting YAxisDefinition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting YAxisDefinition failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getZAxisDefinitionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ZAxisDefinition"));
	}

	@Override
	@Mandatory
	public AxisInformation getZAxisDefinition() {
		// Same contract as XAxisDefinition: a missing node throws, and a wrongly typed value fails
		// the cast.
		UaVariable node = getZAxisDefinitionNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ZAxisDefinition does not exist");
		return (AxisInformation) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setZAxisDefinition(AxisInformation value) {
		UaVariable node = getZAxisDefinitionNode();
		if (node == null)
			throw new RuntimeException("Setting ZAxisDefinition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ZAxisDefinition failed unexpectedly", e);
		}
	}
}
