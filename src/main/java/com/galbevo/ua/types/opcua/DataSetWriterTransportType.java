package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataSetWriterTransportType (i=15305) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15305")
public interface DataSetWriterTransportType extends BaseObjectType {
}
