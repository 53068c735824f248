/*
 * Concrete node class for the audit condition shelving event type, the class whose instances the
 * base's initializer receives. It adds nothing: construction and afterCreate go straight to the
 * base, which runs the parent setup and then any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Audit Condition Shelving Event
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11093")
public class AuditConditionShelvingEventTypeNode extends AuditConditionShelvingEventTypeNodeBase {
	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditConditionShelvingEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// New post-creation steps for this type belong after this call, so the base setup and
		// initializer have already run.
		super.afterCreate();
	}
}
