/*
 * Concrete node class for security audit events that adds nothing of its own, so all of its
 * behavior, including the initializer hook run in afterCreate, comes from
 * AuditSecurityEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2058")
public class AuditSecurityEventTypeNode extends AuditSecurityEventTypeNodeBase {

	protected AuditSecurityEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/* (non-Javadoc)
	 * @see com.galbevo.ua.nodes.UaNode#afterCreate()
	 */
	@Override
	public void afterCreate() {
		// Only forwards, which keeps the base's order: parent set-up first, then the registered
		// initializer.
		super.afterCreate();
	}

}
