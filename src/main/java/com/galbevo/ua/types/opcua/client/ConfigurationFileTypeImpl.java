/*
 * Concrete node class for the configuration file type; the constructor only passes parameters to
 * ConfigurationFileTypeImplBase.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15437")
public class ConfigurationFileTypeImpl extends ConfigurationFileTypeImplBase {
	protected ConfigurationFileTypeImpl(UaNode.Parameters p_params) {
		super(p_params);
	}
}
