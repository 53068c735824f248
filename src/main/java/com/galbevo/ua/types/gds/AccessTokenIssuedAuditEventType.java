package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

/**
 * Indicates that an access token has been issued.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=975")
public interface AccessTokenIssuedAuditEventType
        extends AuditUpdateMethodEventType {

}
