package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * KeyCredentialUpdatedAuditEventType (i=18029) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18029")
public interface KeyCredentialUpdatedAuditEventType extends KeyCredentialAuditEventType {
}
