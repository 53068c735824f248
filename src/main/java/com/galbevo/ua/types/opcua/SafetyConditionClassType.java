package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SafetyConditionClassType (i=17218) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17218")
public interface SafetyConditionClassType extends BaseConditionClassType {
}
