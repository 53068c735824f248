package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.KeyCredentialAuditEventType;

/**
 * KeyCredentialDeliveredAuditEventType (i=1057) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1057")
public interface KeyCredentialDeliveredAuditEventType extends KeyCredentialAuditEventType {
}
