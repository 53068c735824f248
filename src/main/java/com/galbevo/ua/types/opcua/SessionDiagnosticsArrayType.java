package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SessionDiagnosticsArrayType (i=2196) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2196")
public interface SessionDiagnosticsArrayType extends BaseDataVariableType {
}
