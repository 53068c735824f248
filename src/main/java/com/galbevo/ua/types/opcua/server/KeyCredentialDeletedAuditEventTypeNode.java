/*
 * Concrete node class for the deleted-key-credential audit event type; it adds no behaviour, so
 * construction and afterCreate fall through to the base class, which applies any initializer
 * registered for this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Default implementation of KeyCredentialDeletedAuditEventType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18047")
public class KeyCredentialDeletedAuditEventTypeNode extends KeyCredentialDeletedAuditEventTypeNodeBase {
	/**
	 * Protected, so only subclasses and classes in this package can create instances directly.
	 */
	protected KeyCredentialDeletedAuditEventTypeNode(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManagerUaNode, nodeId, browseName, displayName);
	}

	/**
	 * Overridden only to call super; the base then runs the registered initializer, if any, after
	 * the parent chain's own setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
