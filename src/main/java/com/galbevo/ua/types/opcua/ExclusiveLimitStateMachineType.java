package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * ExclusiveLimitStateMachineType (i=9318) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9318")
public interface ExclusiveLimitStateMachineType extends FiniteStateMachineType {
}
