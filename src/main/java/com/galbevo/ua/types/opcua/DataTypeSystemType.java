package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataTypeSystemType (i=75) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=75")
public interface DataTypeSystemType extends BaseObjectType {
}
