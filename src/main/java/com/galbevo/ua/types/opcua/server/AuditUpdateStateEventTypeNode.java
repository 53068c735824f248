/*
 * Concrete node class for state-update audit events that adds no members. It is the parent that
 * AuditProgramTransitionEventTypeNodeBase extends, so its afterCreate chain finishes before the
 * program-transition initializer runs.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2315")
public class AuditUpdateStateEventTypeNode extends AuditUpdateStateEventTypeNodeBase {

	protected AuditUpdateStateEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/* (non-Javadoc)
	 * @see com.galbevo.ua.nodes.UaNode#afterCreate()
	 */
	@Override
	public void afterCreate() {
		// Plain forward to the base.
		super.afterCreate();
	}

}
