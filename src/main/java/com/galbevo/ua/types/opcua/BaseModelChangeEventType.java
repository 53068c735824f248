package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * BaseModelChangeEventType (i=2132) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2132")
public interface BaseModelChangeEventType extends BaseEventType {
}
