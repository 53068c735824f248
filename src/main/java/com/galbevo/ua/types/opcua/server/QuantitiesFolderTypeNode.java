/*
 * Concrete node class for the QuantitiesFolderType type definition; its constructor and
 * afterCreate only forward to the base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Standard QuantitiesFolderType implementation of the InstanceNode
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32502")
public class QuantitiesFolderTypeNode extends QuantitiesFolderTypeNodeBase {

	protected QuantitiesFolderTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		// The base class's afterCreate runs any registered initializer on this node.
		super.afterCreate();
	}
}
