/*
 * Concrete node class for the MAC-address interface type. It adds no state or behavior of its own
 * and leaves construction and post-creation setup to IIeeeTsnMacAddressTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Server-side node for the IIeeeTsnMacAddressType interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24199")
public class IIeeeTsnMacAddressTypeNode extends IIeeeTsnMacAddressTypeNodeBase {
	/**
	 * The constructor is protected, so only subclasses and this package can call it; it passes
	 * every identity argument straight to the base.
	 */
	protected IIeeeTsnMacAddressTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is the place for custom setup, and it must keep calling super so the child-node setup
	 * and the registered initializer still run.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
