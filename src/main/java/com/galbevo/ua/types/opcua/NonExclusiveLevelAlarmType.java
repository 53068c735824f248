package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * NonExclusiveLevelAlarmType (i=10060) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10060")
public interface NonExclusiveLevelAlarmType extends NonExclusiveLimitAlarmType {
}
