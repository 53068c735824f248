package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * BaseDataVariableType (i=63) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=63")
public interface BaseDataVariableType extends BaseVariableType {
}
