/*
 * Concrete client-side node class for the CertificateDeliveredAuditEventType id, carrying the same
 * annotation as its base.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation of the CertificateDeliveredAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=109")
public class CertificateDeliveredAuditEventTypeImpl
		extends
		CertificateDeliveredAuditEventTypeImplBase {
	/**
	 * Protected, so only subclasses or code in this package construct it; the parameters pass
	 * straight to the base.
	 */
	protected CertificateDeliveredAuditEventTypeImpl(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
