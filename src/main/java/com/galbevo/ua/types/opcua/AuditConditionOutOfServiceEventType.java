package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionOutOfServiceEventType (i=17259) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17259")
public interface AuditConditionOutOfServiceEventType extends AuditConditionEventType {
}
