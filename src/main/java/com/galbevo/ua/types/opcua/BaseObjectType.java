package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaObject;

/**
 * BaseObjectType (i=58) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=58")
public interface BaseObjectType extends UaObject {
}
