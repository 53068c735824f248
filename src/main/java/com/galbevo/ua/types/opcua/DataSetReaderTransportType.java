package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataSetReaderTransportType (i=15319) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15319")
public interface DataSetReaderTransportType extends BaseObjectType {
}
