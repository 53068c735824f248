/*
 * Abstract client-side base that gives the ApplicationRegistrationChangedAuditEventType interface
 * the event node behaviour of AuditUpdateMethodEventTypeImpl. It defines no properties or methods
 * of its own.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.gds.ApplicationRegistrationChangedAuditEventType;
import com.galbevo.ua.types.opcua.client.AuditUpdateMethodEventTypeImpl;

/**
 * Client-side implementation of the ApplicationRegistrationChangedAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=26")
public abstract class ApplicationRegistrationChangedAuditEventTypeImplBase
		extends
		AuditUpdateMethodEventTypeImpl
		implements ApplicationRegistrationChangedAuditEventType {
	/**
	 * Passes the parameters unchanged to AuditUpdateMethodEventTypeImpl, which holds all the
	 * node's state.
	 */
	protected ApplicationRegistrationChangedAuditEventTypeImplBase(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
