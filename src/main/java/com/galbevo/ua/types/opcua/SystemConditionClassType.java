package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SystemConditionClassType (i=11166) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11166")
public interface SystemConditionClassType extends BaseConditionClassType {
}
