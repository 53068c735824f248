package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ModellingRuleType (i=77) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=77")
public interface ModellingRuleType extends BaseObjectType {
}
