/*
 * Declares a folder node type that adds nothing to FolderType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16662")
public interface ApplicationConfigurationFolderType extends FolderType {
}
