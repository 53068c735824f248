package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.CertificateType;

/**
 * Base class for CertificateType (i=12556) OPC UA ObjectType, use {@link CertificateType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12556")
public abstract class CertificateTypeImplBase extends BaseObjectTypeImpl implements CertificateType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected CertificateTypeImplBase(UaNode.Parameters params) {
		// Declares no properties of its own; every accessor is inherited from the base object
		// class.
		super(params);
	}
}
