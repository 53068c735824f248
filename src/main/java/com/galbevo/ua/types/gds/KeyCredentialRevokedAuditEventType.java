package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.KeyCredentialAuditEventType;

/**
 * KeyCredentialRevokedAuditEventType (i=1075) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1075")
public interface KeyCredentialRevokedAuditEventType extends KeyCredentialAuditEventType {
}
