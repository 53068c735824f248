package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * GuardVariableType (i=15113) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15113")
public interface GuardVariableType extends BaseDataVariableType {
}
