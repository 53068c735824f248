package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * FolderType (i=61) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=61")
public interface FolderType extends BaseObjectType {
}
