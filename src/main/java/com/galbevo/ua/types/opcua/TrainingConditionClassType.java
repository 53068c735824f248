package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * TrainingConditionClassType (i=17220) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17220")
public interface TrainingConditionClassType extends BaseConditionClassType {
}
