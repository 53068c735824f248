package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DeviceFailureEventType (i=2131) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2131")
public interface DeviceFailureEventType extends SystemEventType {
}
