/*
 * Concrete node class for the audit condition respond event type, the class whose instances the
 * base's initializer receives. It adds no fields or logic: the constructor hands straight to the
 * base, and afterCreate runs the base's post-creation steps, including any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Audit Condition Respond Event
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8927")
public class AuditConditionRespondEventTypeNode extends AuditConditionRespondEventTypeNodeBase {
	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionRespondEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Any extra setup for this type would go after this call, so it runs after the base and
		// its registered initializer have finished.
		super.afterCreate();
	}
}
