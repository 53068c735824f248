package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * HighlyManagedAlarmConditionClassType (i=17219) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17219")
public interface HighlyManagedAlarmConditionClassType extends BaseConditionClassType {
}
