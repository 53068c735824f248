/*
 * Concrete node class for the event delete audit event type; it adds nothing, so its behaviour
 * comes from its base and the delete-level classes above it.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3022")
public class AuditHistoryEventDeleteEventTypeNode extends
		AuditHistoryEventDeleteEventTypeNodeBase {
	protected AuditHistoryEventDeleteEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Keeps the chain that runs the delete-level initializer and then the event-delete
		// initializer.
		super.afterCreate();
	}
}
