package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * CertificateUpdateRequestedAuditEventType (i=32306) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32306")
public interface CertificateUpdateRequestedAuditEventType extends AuditUpdateMethodEventType {
}
