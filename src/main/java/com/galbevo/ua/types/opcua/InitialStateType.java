package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * InitialStateType (i=2309) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2309")
public interface InitialStateType extends StateType {
}
