/*
 * Concrete node for the quantity object type. It adds nothing to its base class: the constructor
 * and afterCreate only pass through to it.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32475")
public class QuantityTypeNode extends QuantityTypeNodeBase {

	protected QuantityTypeNode(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
