/*
 * Concrete node class for the CertificateUpdateRequestedAuditEventType that only forwards
 * construction and afterCreate to its base, so any registered initializer still runs.
 */
package com.galbevo.ua.types.opcua.server;

/**
 * Node implementation of the CertificateUpdateRequestedAuditEventType.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32306")
public class CertificateUpdateRequestedAuditEventTypeNode extends CertificateUpdateRequestedAuditEventTypeNodeBase {

	protected CertificateUpdateRequestedAuditEventTypeNode(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

}
