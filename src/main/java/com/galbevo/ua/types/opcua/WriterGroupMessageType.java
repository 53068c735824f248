package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * WriterGroupMessageType (i=17998) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17998")
public interface WriterGroupMessageType extends BaseObjectType {
}
