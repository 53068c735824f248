/*
 * Concrete form of the certificate-requested audit event client node; its constructor only
 * forwards parameters to the abstract base that reads and writes the event's properties.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * <p>
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=91
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=91")
public class CertificateRequestedAuditEventTypeImpl extends CertificateRequestedAuditEventTypeImplBase {

	protected CertificateRequestedAuditEventTypeImpl(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}
}
