/*
 * Concrete client-side node class for the AuthorizationServicesFolderType id. It inherits all
 * behaviour from its base.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation of the AuthorizationServicesFolderType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=233")
public class AuthorizationServicesFolderTypeImpl
		extends
		AuthorizationServicesFolderTypeImplBase {
	/**
	 * Protected, so construction is limited to subclasses and code in this package.
	 */
	protected AuthorizationServicesFolderTypeImpl(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
