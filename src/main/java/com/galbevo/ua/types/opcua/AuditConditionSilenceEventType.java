package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionSilenceEventType (i=17242) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17242")
public interface AuditConditionSilenceEventType extends AuditConditionEventType {
}
