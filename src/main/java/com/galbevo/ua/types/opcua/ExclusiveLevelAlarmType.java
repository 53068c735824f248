package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ExclusiveLevelAlarmType (i=9482) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9482")
public interface ExclusiveLevelAlarmType extends ExclusiveLimitAlarmType {
}
