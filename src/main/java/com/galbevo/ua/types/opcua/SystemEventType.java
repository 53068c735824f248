package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SystemEventType (i=2130) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2130")
public interface SystemEventType extends BaseEventType {
}
