package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuditConditionSuppressionEventType (i=17225) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17225")
public interface AuditConditionSuppressionEventType extends AuditConditionEventType {
}
