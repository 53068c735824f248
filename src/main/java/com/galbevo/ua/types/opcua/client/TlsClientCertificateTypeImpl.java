package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link TlsClientCertificateType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19326")
public class TlsClientCertificateTypeImpl extends
		TlsClientCertificateTypeImplBase {
	/**
	 * Empty subclass kept for custom behaviour; construction is delegated unchanged.
	 */
	protected TlsClientCertificateTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}
