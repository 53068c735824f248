package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * RefreshStartEventType (i=2787) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2787")
public interface RefreshStartEventType extends SystemEventType {
}
