/*
 * Concrete node class for the event update audit event type; its constructor and afterCreate only
 * pass through to AuditHistoryEventUpdateEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2999")
public class AuditHistoryEventUpdateEventTypeNode extends
		AuditHistoryEventUpdateEventTypeNodeBase {
	protected AuditHistoryEventUpdateEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Custom setup added here should follow this call, so that the base class's creation steps
		// have run first.
		super.afterCreate();
	}
}
