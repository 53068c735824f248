package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * WriterGroupTransportType (i=17997) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17997")
public interface WriterGroupTransportType extends BaseObjectType {
}
