/*
 * Concrete node class for the Cancel-service audit event type; it adds no behavior, passing
 * construction and afterCreate to the generated base that holds the RequestHandle accessors.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * 
 * <pre>
 * EventType for Cancel service auditing.
 * </pre>
 * 
 * 
 * Java class for AuditCancelEventType i=2078
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2078")
public class AuditCancelEventTypeNode
		extends AuditCancelEventTypeNodeBase {

	protected AuditCancelEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Delegates only, so the base class's registered initializer still runs for this node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
