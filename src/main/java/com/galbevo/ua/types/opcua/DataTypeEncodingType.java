package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DataTypeEncodingType (i=76) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=76")
public interface DataTypeEncodingType extends BaseObjectType {
}
