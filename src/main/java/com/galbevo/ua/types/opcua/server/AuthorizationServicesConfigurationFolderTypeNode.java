package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * This specifies a kind of Folder suitable to group the Authorization Services
 * for an OPC UA Server. Every instance of the AuthorizationServicesConfiguration
 * is a walking point to reach and configure the Authorization Services served by
 * the OPC UA Server.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23556")
public  class AuthorizationServicesConfigurationFolderTypeNode extends AuthorizationServicesConfigurationFolderTypeNodeBase {
	/**
	 * Only forwards to the base class. Per-instance setup belongs in afterCreate, which runs once
	 * the child nodes exist.
	 */
	protected AuthorizationServicesConfigurationFolderTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Called when the node and all its children are created. Can be used to initialize
	 * additional fields.
	 */
	@Override
	public void afterCreate() {
		// Keep this call first, because the base class runs the registered static initializer.
		// Code added below then sees a node the initializer has already prepared.
		super.afterCreate();
	}
}
