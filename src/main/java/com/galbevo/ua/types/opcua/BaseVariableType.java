package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaVariable;

/**
 * BaseVariableType (i=62) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=62")
public interface BaseVariableType extends UaVariable {
}
