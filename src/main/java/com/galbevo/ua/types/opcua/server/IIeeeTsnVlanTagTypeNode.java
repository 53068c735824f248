/*
 * Concrete node class for the VLAN-tag interface type. It adds nothing of its own and relies on
 * IIeeeTsnVlanTagTypeNodeBase for its children, accessors and setup order.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Server-side node for the IIeeeTsnVlanTagType interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24202")
public class IIeeeTsnVlanTagTypeNode extends IIeeeTsnVlanTagTypeNodeBase {
	/**
	 * The constructor is protected and forwards all identity arguments unchanged to the base
	 * constructor.
	 */
	protected IIeeeTsnVlanTagTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is the override point for custom setup; calling super keeps the child setup and the
	 * static initializer in effect.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
