package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * DictionaryEntryType (i=17589) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17589")
public interface DictionaryEntryType extends BaseObjectType {
}
