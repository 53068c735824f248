package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * BaseInterfaceType (i=17602) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17602")
public interface BaseInterfaceType extends BaseObjectType {
}
