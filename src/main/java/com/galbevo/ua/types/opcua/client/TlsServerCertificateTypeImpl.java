package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link TlsServerCertificateType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19325")
public class TlsServerCertificateTypeImpl extends
		TlsServerCertificateTypeImplBase {
	/**
	 * Empty subclass kept for custom behaviour; construction is delegated unchanged.
	 */
	protected TlsServerCertificateTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}
