package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionEnableEventType (i=2803) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2803")
public interface AuditConditionEnableEventType extends AuditConditionEventType {
}
