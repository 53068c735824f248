package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionEventType (i=2790) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2790")
public interface AuditConditionEventType extends AuditUpdateMethodEventType {
}
