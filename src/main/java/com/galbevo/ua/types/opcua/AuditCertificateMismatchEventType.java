package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditCertificateMismatchEventType (i=2089) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2089")
public interface AuditCertificateMismatchEventType extends AuditCertificateEventType {
}
