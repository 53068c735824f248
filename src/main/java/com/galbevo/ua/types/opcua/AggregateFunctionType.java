package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AggregateFunctionType (i=2340) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2340")
public interface AggregateFunctionType extends BaseObjectType {
}
