/*
 * Concrete node class for session audit events that only forwards to
 * AuditSessionEventTypeNodeBase, which holds the SessionId accessors and the initializer hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2069")
public class AuditSessionEventTypeNode extends AuditSessionEventTypeNodeBase {

	protected AuditSessionEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/* (non-Javadoc)
	 * @see com.galbevo.ua.nodes.UaNode#afterCreate()
	 */
	@Override
	public void afterCreate() {
		// Forwarding keeps the whole chain intact: the security initializer runs first, then the
		// session initializer.
		super.afterCreate();
	}

}
