package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ElseGuardVariableType (i=15317) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15317")
public interface ElseGuardVariableType extends GuardVariableType {
}
