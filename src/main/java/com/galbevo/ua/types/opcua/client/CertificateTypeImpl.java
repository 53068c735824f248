package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * CertificateType (i=12556) ObjectType
 * <p>
 * The concrete client class of {@link CertificateTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12556")
public class CertificateTypeImpl extends CertificateTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected CertificateTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
