/*
 * Declares a folder object type that adds no members beyond those of FolderType.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.FolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=233")
public interface AuthorizationServicesFolderType extends FolderType {

}
