/*
 * Concrete folder node class that adds nothing and only passes construction parameters to
 * ApplicationConfigurationFolderTypeImplBase.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16662")
public class ApplicationConfigurationFolderTypeImpl extends ApplicationConfigurationFolderTypeImplBase {
	protected ApplicationConfigurationFolderTypeImpl(UaNode.Parameters p_params) {
		super(p_params);
	}
}
