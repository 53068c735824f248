package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * AuditUpdateMethodEventType (i=2127) ObjectType
 * <p>
 * The concrete client class of {@link AuditUpdateMethodEventTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2127")
public class AuditUpdateMethodEventTypeImpl extends AuditUpdateMethodEventTypeImplBase {
	/**
	 * Protected, so only subclasses or package code can build it from node parameters.
	 */
	protected AuditUpdateMethodEventTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
