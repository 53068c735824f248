/*
 * Concrete node class for the application configuration file type; it adds nothing and only passes
 * construction parameters to ApplicationConfigurationFileTypeImplBase.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15550")
public class ApplicationConfigurationFileTypeImpl extends ApplicationConfigurationFileTypeImplBase {
	protected ApplicationConfigurationFileTypeImpl(UaNode.Parameters p_params) {
		super(p_params);
	}
}
