/*
 * Concrete BitFieldType node class that adds no behaviour; construction and afterCreate pass
 * straight through to BitFieldTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

/**
 * Node implementation of the BitFieldType.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32431")
public class BitFieldTypeNode extends BitFieldTypeNodeBase {

	protected BitFieldTypeNode(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}
