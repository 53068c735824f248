package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.TlsCertificateType;

/**
 * Base Client proxy for the ObjectType with id: {@link TlsCertificateType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19324")
public abstract class TlsCertificateTypeImplBase extends CertificateTypeImpl
		implements TlsCertificateType {

	/**
	 * Inherits certificate handling from CertificateTypeImpl and only adds the type definition
	 * binding.
	 */
	protected TlsCertificateTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}
}
