/*
 * Marker alarm type extending OffNormalAlarmType with no added members, only its type identifier.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18496")
public interface SystemDiagnosticAlarmType extends OffNormalAlarmType {
}
