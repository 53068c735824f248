/*
 * Concrete node class for the audit create session event type, the class whose instances the
 * base's initializer receives. It adds no logic; construction and afterCreate go to the base,
 * which sets up the parent and then calls any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Audit Create Session
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2071")
public class AuditCreateSessionEventTypeNode extends AuditCreateSessionEventTypeNodeBase {
	/**
	 * Constructs an unintialized node. For internal use.
	 */
	protected AuditCreateSessionEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Any setup specific to this type would follow this call.
		super.afterCreate();
	}
}
