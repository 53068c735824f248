package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * UriDictionaryEntryType (i=17600) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17600")
public interface UriDictionaryEntryType extends DictionaryEntryType {
}
