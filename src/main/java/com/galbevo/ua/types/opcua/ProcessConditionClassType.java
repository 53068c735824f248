package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ProcessConditionClassType (i=11164) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11164")
public interface ProcessConditionClassType extends BaseConditionClassType {
}
