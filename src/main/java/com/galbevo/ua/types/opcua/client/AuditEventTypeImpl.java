package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * AuditEventType (i=2052) ObjectType
 * <p>
 * The concrete client class of {@link AuditEventTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2052")
public class AuditEventTypeImpl extends AuditEventTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected AuditEventTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
