package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionResetEventType (i=15013) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15013")
public interface AuditConditionResetEventType extends AuditConditionEventType {
}
