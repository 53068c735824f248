package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AliasNameType (i=23455) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23455")
public interface AliasNameType extends BaseObjectType {
}
