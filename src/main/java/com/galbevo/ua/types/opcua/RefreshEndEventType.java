package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * RefreshEndEventType (i=2788) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2788")
public interface RefreshEndEventType extends SystemEventType {
}
