/*
 * Concrete node class for the invalid-certificate audit event type; it adds no members, and its
 * constructor and afterCreate only pass through to its base class.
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
 * AuditCertificateInvalidEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateInvalidEventType i=2086
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2086")
public class AuditCertificateInvalidEventTypeNode
		extends AuditCertificateInvalidEventTypeNodeBase {

	protected AuditCertificateInvalidEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Runs the base afterCreate unchanged, with no extra setup at this level.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
