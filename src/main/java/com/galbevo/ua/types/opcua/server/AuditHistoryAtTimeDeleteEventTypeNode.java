/*
 * Concrete node class for the at-time delete audit event type; it adds nothing, and its
 * constructor and afterCreate only pass through.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3019")
public class AuditHistoryAtTimeDeleteEventTypeNode extends
		AuditHistoryAtTimeDeleteEventTypeNodeBase {
	protected AuditHistoryAtTimeDeleteEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName name,
			LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
	}

	/**
	 * Note: If you override this, you should call super.afterCreate().
	 */
	@Override
	public void afterCreate() {
		// Keep this call: it runs the base chain, which applies the delete-level initializer and
		// then the at-time-delete initializer.
		super.afterCreate();
	}
}
