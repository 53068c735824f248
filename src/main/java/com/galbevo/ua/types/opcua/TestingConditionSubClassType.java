package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * TestingConditionSubClassType (i=17221) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public interface TestingConditionSubClassType extends BaseConditionClassType {
}
