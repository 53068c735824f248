package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SystemOffNormalAlarmType (i=11753) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11753")
public interface SystemOffNormalAlarmType extends OffNormalAlarmType {
}
