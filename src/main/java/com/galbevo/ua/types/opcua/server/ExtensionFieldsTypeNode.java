package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * The ExtensionFieldsType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15489")
public class ExtensionFieldsTypeNode extends ExtensionFieldsTypeNodeBase {

	/**
	 * Construction only forwards to the base; the generated initializer runs in afterCreate.
	 */
	protected ExtensionFieldsTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * Delegates the method call to the server's PubSubConfigurator.
	 *
	 * @param context the context
	 * @param fieldName Identifier of the extension field to remove.
	 * @see com.galbevo.ua.types.opcua.server.ExtensionFieldsTypeNodeBase#onRemoveExtensionField(com.galbevo.ua.server.ServiceContext,
	 *      com.galbevo.ua.stack.builtintypes.NodeId)
	 */
	@Override
	protected void onRemoveExtensionField(ServiceContext context, NodeId fieldName) throws StatusException {
		// Reached only when no static RemoveExtensionField implementation is set on the base; the
		// server's PubSubConfigurator then handles the removal for this node.
		getNodeManager().getServer().getPubSubConfigurator().onRemoveExtensionField(this, context, fieldName);
	}

	/** Delegates the method call to the server's PubSubConfigurator. */
	@Override
	protected NodeId onAddExtensionField(ServiceContext context, QualifiedName fieldName,
			Variant fieldValue) throws StatusException {
		// Reached only when no static AddExtensionField implementation is set; the NodeId the
		// configurator returns becomes the method output.
		return getNodeManager().getServer().getPubSubConfigurator().onAddExtensionField(this, context, fieldName,
				fieldValue);
	}
}
