package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataSetWriterMessageType (i=21096) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21096")
public interface DataSetWriterMessageType extends BaseObjectType {
}
