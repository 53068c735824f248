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
import com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationType;

/**
 * IIeeeTsnInterfaceConfigurationType (i=24188) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24188")
public abstract class IIeeeTsnInterfaceConfigurationTypeNodeBase extends BaseInterfaceTypeNode implements IIeeeTsnInterfaceConfigurationType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTypeNode> iIeeeTsnInterfaceConfigurationTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IIeeeTsnInterfaceConfigurationTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// MacAddress is mandatory and InterfaceName is optional. Both are handed to
		// callAfterCreateIfExists before the initializer, so the initializer sees finished
		// children.
		callAfterCreateIfExists(getMacAddressNode());
		callAfterCreateIfExists(getInterfaceNameNode());
		GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTypeNode> initializer = getIIeeeTsnInterfaceConfigurationTypeNodeInitializer();
		// This cast also succeeds for listener and talker nodes, since they extend
		// IIeeeTsnInterfaceConfigurationTypeNode. This initializer therefore runs for them as
		// well, before their own initializers.
		if (initializer != null) initializer.init((IIeeeTsnInterfaceConfigurationTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTypeNode> getIIeeeTsnInterfaceConfigurationTypeNodeInitializer() { return iIeeeTsnInterfaceConfigurationTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIIeeeTsnInterfaceConfigurationTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIIeeeTsnInterfaceConfigurationTypeNodeInitializer(final GeneratedNodeInitializer<IIeeeTsnInterfaceConfigurationTypeNode> value) { iIeeeTsnInterfaceConfigurationTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMacAddressNode() {
		// The result is null when the child is absent, and a child of another node class makes the
		// cast throw ClassCastException.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MacAddress"));
	}

	@Override
	@Mandatory
	public String getMacAddress() {
		UaVariable node = getMacAddressNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MacAddress does not exist");
		// A stored value that is not a String throws ClassCastException, while a null value is
		// returned as null.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMacAddress(String value) {
		UaVariable node = getMacAddressNode();
		if (node == null)
			throw new RuntimeException("Setting MacAddress failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the node is rethrown unchecked with the original kept as
			// cause.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MacAddress failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getInterfaceNameNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "InterfaceName"));
	}

	@Override
	@Optional
	public String getInterfaceName() {
		UaVariable node = getInterfaceNameNode();
		// InterfaceName is optional, so a null result can mean either a missing child or a null
		// stored value.
		if (node == null)
			return null;
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setInterfaceName(String value) {
		UaVariable node = getInterfaceNameNode();
		// A missing optional child is not created on demand. It has to exist from node
		// construction.
		if (node == null)
			throw new RuntimeException("Setting InterfaceName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting InterfaceName failed unexpectedly", e);
		}
	}
}
