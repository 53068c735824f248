/*
 * Concrete node class for the trip alarm type; all of its behaviour comes from
 * TripAlarmTypeNodeBase, and its protected constructor leaves creation to the node manager or
 * subclasses.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * <p>
 * TripAlarmTypeNode class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10751")
public class TripAlarmTypeNode extends  com.galbevo.ua.types.opcua.server.TripAlarmTypeNodeBase {


	protected TripAlarmTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Only the superclass hook runs here, so the static initializer registered on the base
		// class is still applied.
		super.afterCreate();
		
	}
	
}
