/*
 * Concrete node class for the audit condition suppression event type, the class whose instances
 * the base's initializer receives. It adds nothing of its own: construction and afterCreate go to
 * the base, which runs the parent setup and any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Audit Condition Suppression Event
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17225")
public class AuditConditionSuppressionEventTypeNode extends AuditConditionSuppressionEventTypeNodeBase {
	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionSuppressionEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Further setup specific to this type would belong after this call, once the base and
		// initializer have run.
		super.afterCreate();
	}
}
