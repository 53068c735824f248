package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link UserCertificateType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19323")
public class UserCertificateTypeImpl extends UserCertificateTypeImplBase {
	/**
	 * Empty subclass kept for custom behaviour; construction is delegated unchanged.
	 */
	protected UserCertificateTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}
