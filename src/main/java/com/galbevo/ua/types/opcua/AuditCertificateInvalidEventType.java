package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditCertificateInvalidEventType (i=2086) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2086")
public interface AuditCertificateInvalidEventType extends AuditCertificateEventType {
}
