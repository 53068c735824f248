/*
 * Concrete node class for the history update audit event type. It adds nothing to
 * AuditHistoryUpdateEventTypeNodeBase, whose afterCreate runs the parent setup and then the
 * optional static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>ObjectType</b>
 * 
 * @see com.galbevo.ua.types.opcua.server.AuditHistoryUpdateEventTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2104")
public class AuditHistoryUpdateEventTypeNode extends AuditHistoryUpdateEventTypeNodeBase {

	/**
	 * Protected constructor; arguments pass straight through to the base.
	 */
	protected AuditHistoryUpdateEventTypeNode(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	/**
	 * Delegates only, so the base's initializer still runs once per created node.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
