/*
 * Concrete node class for the trust list out-of-date alarm; it adds nothing to its base class, and
 * its protected constructor only passes the node manager, id and names up the chain.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * <p>
 * TrustListOutOfDateAlarmTypeNode class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19297")
public class TrustListOutOfDateAlarmTypeNode extends  com.galbevo.ua.types.opcua.server.TrustListOutOfDateAlarmTypeNodeBase {


	protected TrustListOutOfDateAlarmTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Only calls the superclass hook, which in turn applies any initializer registered on the
		// base class.
		super.afterCreate();
		
	}
	
}
