package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataSetReaderMessageType (i=21104) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21104")
public interface DataSetReaderMessageType extends BaseObjectType {
}
