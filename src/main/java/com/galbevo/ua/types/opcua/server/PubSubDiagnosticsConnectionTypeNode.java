/*
 * Concrete node class for a connection's diagnostics object. It adds no behaviour of its own: the
 * protected constructor and the afterCreate override only forward to the base class, which runs
 * the diagnostics-connection initializer if one is set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A representation for objects of PubSubDiagnosticsConnectionTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19786")
public class PubSubDiagnosticsConnectionTypeNode
		extends PubSubDiagnosticsConnectionTypeNodeBase {

	protected PubSubDiagnosticsConnectionTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
