package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditCertificateExpiredEventType (i=2085) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2085")
public interface AuditCertificateExpiredEventType extends AuditCertificateEventType {
}
