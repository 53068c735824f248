package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * EventQueueOverflowEventType (i=3035) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3035")
public interface EventQueueOverflowEventType extends BaseEventType {
}
