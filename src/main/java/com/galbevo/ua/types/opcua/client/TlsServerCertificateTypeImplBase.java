package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.TlsServerCertificateType;

/**
 * Base Client proxy for the ObjectType with id: {@link TlsServerCertificateType#ID}. <br/>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19325")
public abstract class TlsServerCertificateTypeImplBase extends
		TlsCertificateTypeImpl implements TlsServerCertificateType {

	/**
	 * Extends the concrete TLS certificate class, so its members and overrides are inherited here
	 * too.
	 */
	protected TlsServerCertificateTypeImplBase(UaNode.Parameters initData) {
		super(initData);
	}
}
