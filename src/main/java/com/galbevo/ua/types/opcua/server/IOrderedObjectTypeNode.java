/*
 * Concrete node class for the ordered-object interface type; it only forwards construction and
 * afterCreate to IOrderedObjectTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Server-side node for the IOrderedObjectType interface.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23513")
public class IOrderedObjectTypeNode extends IOrderedObjectTypeNodeBase {
	/**
	 * The constructor is protected, so only subclasses and this package create instances, and it
	 * passes every identity argument to the base constructor unchanged.
	 */
	protected IOrderedObjectTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * This is the extension point for custom setup; it calls super so that the base's afterCreate
	 * still runs.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
