package com.galbevo.ua.types.gds;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.types.opcua.FolderType;

/**
 * KeyCredentialManagementFolderType (i=55) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=55")
public interface KeyCredentialManagementFolderType extends FolderType {
}
