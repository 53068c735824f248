/*
 * Abstract client-side base that gives the AuthorizationServicesFolderType interface the folder
 * node behaviour of FolderTypeImpl. It defines no members besides its constructor.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.gds.AuthorizationServicesFolderType;
import com.galbevo.ua.types.opcua.client.FolderTypeImpl;

/**
 * Client-side implementation of the AuthorizationServicesFolderType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=233")
public abstract class AuthorizationServicesFolderTypeImplBase
		extends
		FolderTypeImpl
		implements AuthorizationServicesFolderType {
	/**
	 * Only forwards the parameters to FolderTypeImpl, where the node's state lives.
	 */
	protected AuthorizationServicesFolderTypeImplBase(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
