package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.UserCertificateType;

/**
 * Base Client proxy for the ObjectType with id: {@link UserCertificateType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19323")
public abstract class UserCertificateTypeImplBase extends CertificateTypeImpl
		implements UserCertificateType {

	/**
	 * Inherits all certificate handling from CertificateTypeImpl and adds only the type definition
	 * binding.
	 */
	protected UserCertificateTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}
}
