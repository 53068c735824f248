/*
 * Concrete node class for the certificate data mismatch audit event type; construction and
 * afterCreate delegate unchanged to the generated base, which provides the InvalidUri and
 * InvalidHostname accessors and the initializer hook.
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
 * AuditCertificateDataMismatchEventType
 * </pre>
 * 
 * 
 * Java class for AuditCertificateDataMismatchEventType i=2082
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2082")
public class AuditCertificateDataMismatchEventTypeNode
		extends AuditCertificateDataMismatchEventTypeNodeBase {

	protected AuditCertificateDataMismatchEventTypeNode(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Delegates only, leaving the base-class initializer as the place for per-node setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
