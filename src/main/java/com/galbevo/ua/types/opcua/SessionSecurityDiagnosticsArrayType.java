package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SessionSecurityDiagnosticsArrayType (i=2243) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2243")
public interface SessionSecurityDiagnosticsArrayType extends BaseDataVariableType {
}
