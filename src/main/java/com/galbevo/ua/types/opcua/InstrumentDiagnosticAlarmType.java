package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * An alarm reported by an instrument.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18347")
public interface InstrumentDiagnosticAlarmType extends OffNormalAlarmType {
}
