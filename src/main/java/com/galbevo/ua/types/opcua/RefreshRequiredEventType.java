package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * RefreshRequiredEventType (i=2789) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2789")
public interface RefreshRequiredEventType extends SystemEventType {
}
