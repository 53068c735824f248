package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DiscreteItemType (i=2372) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2372")
public interface DiscreteItemType extends DataItemType {
}
