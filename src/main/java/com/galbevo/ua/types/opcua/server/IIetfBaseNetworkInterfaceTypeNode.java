/*
 * Concrete node class for the base network-interface type. It contributes no members and defers
 * all child handling and setup order to IIetfBaseNetworkInterfaceTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Server-side node for the IIetfBaseNetworkInterfaceType interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24148")
public class IIetfBaseNetworkInterfaceTypeNode extends IIetfBaseNetworkInterfaceTypeNodeBase {
	/**
	 * The constructor is protected and passes the node manager, id and names straight to the base
	 * constructor.
	 */
	protected IIetfBaseNetworkInterfaceTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is the hook for custom post-creation logic; the super call must stay so that the
	 * children and the registered initializer are set up.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
