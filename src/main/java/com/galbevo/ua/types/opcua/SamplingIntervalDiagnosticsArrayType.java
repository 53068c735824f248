package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SamplingIntervalDiagnosticsArrayType (i=2164) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2164")
public interface SamplingIntervalDiagnosticsArrayType extends BaseDataVariableType {
}
