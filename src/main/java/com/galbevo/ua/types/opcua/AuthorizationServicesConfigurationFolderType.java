package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * AuthorizationServicesConfigurationFolderType (i=23556) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23556")
public interface AuthorizationServicesConfigurationFolderType extends FolderType {
}
