package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DiscreteAlarmType (i=10523) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10523")
public interface DiscreteAlarmType extends AlarmConditionType {
}
