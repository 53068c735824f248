package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.TlsClientCertificateType;

/**
 * Base Client proxy for the ObjectType with id: {@link TlsClientCertificateType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19326")
public abstract class TlsClientCertificateTypeImplBase extends
		TlsCertificateTypeImpl implements TlsClientCertificateType {

	/**
	 * Extends the concrete TLS certificate class, so its members and overrides are inherited here
	 * too.
	 */
	protected TlsClientCertificateTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}
}
