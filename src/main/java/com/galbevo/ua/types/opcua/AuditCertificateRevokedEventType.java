package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditCertificateRevokedEventType (i=2088) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2088")
public interface AuditCertificateRevokedEventType extends AuditCertificateEventType {
}
