/*
 * Adds no members to FolderType and is set apart only by its own type definition id.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32502")
public interface QuantitiesFolderType extends FolderType {

}
