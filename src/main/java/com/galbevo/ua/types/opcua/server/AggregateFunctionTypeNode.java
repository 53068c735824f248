/*
 * Concrete node class for the AggregateFunctionType type definition; it adds no behaviour and
 * hands construction and post-creation setup straight to AggregateFunctionTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * AggregateFunctionType
 * <p>
 * nsu=http://seltevex.org/UA/;i=2340
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2340")
public class AggregateFunctionTypeNode extends AggregateFunctionTypeNodeBase {

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AggregateFunctionTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The base class runs the static initializer, if one is set, and casts this object to this
		// class to do so.
		super.afterCreate();
	}
}
