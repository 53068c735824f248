/*
 * Concrete node class for the delete audit event type, and the superclass of the at-time and event
 * delete bases, so its afterCreate sits in their chains.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3012")
public class AuditHistoryDeleteEventTypeNode extends
		AuditHistoryDeleteEventTypeNodeBase {
	protected AuditHistoryDeleteEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Removing this call would skip the delete-level initializer for this node and every
		// subtype.
		super.afterCreate();
	}
}
