package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.KeyCredentialAuditEventType;

/**
 * KeyCredentialRequestedAuditEventType (i=1039) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1039")
public interface KeyCredentialRequestedAuditEventType extends KeyCredentialAuditEventType {
}
