package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * A dictionary entry that uses the IRDI (International Registration Data
 * Identifier) format.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17598")
public interface IrdiDictionaryEntryType extends DictionaryEntryType {
}
