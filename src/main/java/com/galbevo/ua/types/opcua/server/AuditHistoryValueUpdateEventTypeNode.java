/*
 * Concrete node class for the value update audit history event type; afterCreate only delegates,
 * so any setup comes from AuditHistoryValueUpdateEventTypeNodeBase and its parents.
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
 * @see com.galbevo.ua.types.opcua.server.AuditHistoryValueUpdateEventTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3006")
public class AuditHistoryValueUpdateEventTypeNode extends AuditHistoryValueUpdateEventTypeNodeBase {

	/**
	 * Protected, so construction goes through this package or subclasses; arguments pass unchanged
	 * to the base.
	 */
	protected AuditHistoryValueUpdateEventTypeNode(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	/**
	 * Overrides only to delegate, leaving the superclass's creation steps intact.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
