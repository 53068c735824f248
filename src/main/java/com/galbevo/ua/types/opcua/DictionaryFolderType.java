package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DictionaryFolderType (i=17591) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17591")
public interface DictionaryFolderType extends FolderType {
}
