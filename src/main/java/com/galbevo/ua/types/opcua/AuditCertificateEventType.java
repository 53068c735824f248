/*
 * Adds one @Mandatory Certificate property holding a ByteString to AuditSecurityEventType. Several
 * interfaces in this package extend this type and inherit that property, including the expired,
 * invalid, mismatch, revoked, untrusted and data-mismatch certificate events.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * AuditCertificateEventType (i=2080) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2080")
public interface AuditCertificateEventType extends AuditSecurityEventType {
	/**
	 * Name of the Certificate property used by its three accessors.
	 */
	String CERTIFICATE = "Certificate";

	@Mandatory
	UaProperty getCertificateNode();

	@Mandatory
	ByteString getCertificate();

	@Mandatory
	void setCertificate(ByteString value) throws StatusException;
}
