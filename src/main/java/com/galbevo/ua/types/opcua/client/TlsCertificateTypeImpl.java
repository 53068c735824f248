package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client proxy for the ObjectType with id: {@link TlsCertificateType#ID}.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19324")
public class TlsCertificateTypeImpl extends TlsCertificateTypeImplBase {
	/**
	 * Empty subclass so custom behaviour can be added without editing the base class.
	 */
	protected TlsCertificateTypeImpl(UaNode.Parameters initData) {
		super(initData);
	}
}
