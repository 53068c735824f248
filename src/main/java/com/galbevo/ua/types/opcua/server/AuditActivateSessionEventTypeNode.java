/*
 * Concrete node class for the activate-session audit event type; it adds nothing beyond
 * AuditActivateSessionEventTypeNodeBase, so property access and the initializer hook are
 * inherited.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2075")
public  class AuditActivateSessionEventTypeNode extends AuditActivateSessionEventTypeNodeBase {

	protected AuditActivateSessionEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Keeps the call chain intact so the base class's initializer still runs after creation.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
	
	// TODO: Add here the business logic for the NodeClass AuditActivateSessionEventType
}
