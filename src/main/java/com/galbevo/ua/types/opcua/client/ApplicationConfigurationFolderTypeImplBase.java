package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.ApplicationConfigurationFolderType;

/**
 * The instances of this class represent the nodes implementing node definition
 * ApplicationConfigurationFolderType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16662")
public abstract class ApplicationConfigurationFolderTypeImplBase extends FolderTypeImpl implements
        ApplicationConfigurationFolderType {
    /**
     * Declares no children of its own. Everything comes from FolderTypeImpl; this class only binds
     * the folder type id.
     */
    protected ApplicationConfigurationFolderTypeImplBase(UaNode.Parameters p_params) {
        super(p_params);
    }
}
