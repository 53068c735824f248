/*
 * Concrete node class for the RawModifyDelete audit history event type. It adds nothing to its
 * abstract base, whose afterCreate first runs the parent type's setup and then applies the
 * optional static initializer registered on that base.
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
 * @see com.galbevo.ua.types.opcua.server.AuditHistoryRawModifyDeleteEventTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3014")
public class AuditHistoryRawModifyDeleteEventTypeNode extends AuditHistoryRawModifyDeleteEventTypeNodeBase {

	/**
	 * Protected, so instances come from this package or from subclasses; all arguments pass
	 * unchanged to the base.
	 */
	protected AuditHistoryRawModifyDeleteEventTypeNode(NodeManagerUaNode nm,
	        NodeId nodeId, QualifiedName browseName,
	        LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	/**
	 * Kept only as a hook; it delegates, so the base's initializer chain still runs.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
