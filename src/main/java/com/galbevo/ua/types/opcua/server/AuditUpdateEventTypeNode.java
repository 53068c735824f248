/*
 * Concrete node class for update audit events; it adds no members and inherits the initializer
 * hook from AuditUpdateEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2099")
public class AuditUpdateEventTypeNode extends AuditUpdateEventTypeNodeBase {

	protected AuditUpdateEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/* (non-Javadoc)
	 * @see com.galbevo.ua.nodes.UaNode#afterCreate()
	 */
	@Override
	public void afterCreate() {
		// Forwards only, so the parent chain runs before the update-event initializer.
		super.afterCreate();
	}

}
