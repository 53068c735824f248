/*
 * Concrete client-side node class for the AuthorizationServiceType id, adding nothing to its
 * generated base.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation of the AuthorizationServiceType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=966")
public class AuthorizationServiceTypeImpl
		extends
		AuthorizationServiceTypeImplBase {
	/**
	 * Protected, so only subclasses or code in this package can construct it.
	 */
	protected AuthorizationServiceTypeImpl(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
