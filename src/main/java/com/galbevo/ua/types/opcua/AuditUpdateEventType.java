package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditUpdateEventType (i=2099) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2099")
public interface AuditUpdateEventType extends AuditEventType {
}
