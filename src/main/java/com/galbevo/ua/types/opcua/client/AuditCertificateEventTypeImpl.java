package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * AuditCertificateEventType (i=2080) ObjectType
 * <p>
 * The concrete client class of {@link AuditCertificateEventTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2080")
public class AuditCertificateEventTypeImpl extends AuditCertificateEventTypeImplBase {
	/**
	 * Protected, so only subclasses or code in this package can build it from node parameters.
	 */
	protected AuditCertificateEventTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
