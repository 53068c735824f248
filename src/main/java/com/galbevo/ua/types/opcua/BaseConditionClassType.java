package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * BaseConditionClassType (i=11163) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11163")
public interface BaseConditionClassType extends BaseObjectType {
}
