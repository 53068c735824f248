/*
 * Concrete node class for the certificate audit event type; it adds no behavior, delegating
 * construction and afterCreate to the generated base. It serves as the parent of the mismatch and
 * expired certificate event bases.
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
 * AuditCertificateEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateEventType i=2080
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2080")
public class AuditCertificateEventTypeNode
		extends AuditCertificateEventTypeNodeBase {

	protected AuditCertificateEventTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
