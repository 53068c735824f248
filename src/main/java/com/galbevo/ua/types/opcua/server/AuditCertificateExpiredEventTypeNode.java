/*
 * Concrete node class for the expired-certificate audit event type; it adds nothing, delegating
 * construction and afterCreate to the generated base. That base itself adds only an initializer
 * hook over the certificate event node.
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
 * AuditCertificateExpiredEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateExpiredEventType i=2085
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2085")
public class AuditCertificateExpiredEventTypeNode
		extends AuditCertificateExpiredEventTypeNodeBase {

	protected AuditCertificateExpiredEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Delegates only; both the certificate and expired initializers run via the base.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
