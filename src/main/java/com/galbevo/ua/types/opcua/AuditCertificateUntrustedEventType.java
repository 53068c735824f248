package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditCertificateUntrustedEventType (i=2087) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2087")
public interface AuditCertificateUntrustedEventType extends AuditCertificateEventType {
}
