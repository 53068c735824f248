package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * NamespacesType (i=11645) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11645")
public interface NamespacesType extends BaseObjectType {
}
