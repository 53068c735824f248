package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * AuditSecurityEventType (i=2058) ObjectType
 * <p>
 * The concrete client class of {@link AuditSecurityEventTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2058")
public class AuditSecurityEventTypeImpl extends AuditSecurityEventTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected AuditSecurityEventTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
