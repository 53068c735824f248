package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.AuditConditionEventType;

/**
 * Base class for AuditConditionEventType (i=2790) OPC UA ObjectType, use {@link AuditConditionEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2790")
public abstract class AuditConditionEventTypeImplBase extends AuditUpdateMethodEventTypeImpl implements AuditConditionEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected AuditConditionEventTypeImplBase(UaNode.Parameters params) {
		// Declares no properties of its own; every accessor is inherited through the update method
		// event classes.
		super(params);
	}
}
