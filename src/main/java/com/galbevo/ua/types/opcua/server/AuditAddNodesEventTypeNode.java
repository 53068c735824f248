/*
 * Concrete node class for the add-nodes audit event type; it holds no logic of its own and
 * inherits property access and the initializer hook from AuditAddNodesEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2091")
public  class AuditAddNodesEventTypeNode extends AuditAddNodesEventTypeNodeBase {

	protected AuditAddNodesEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Only delegates, so the base initializer still runs.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
	
	// TODO: Add here the business logic for the NodeClass AuditAddNodesEventType
}
