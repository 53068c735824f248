/*
 * Concrete client-side node class for the ApplicationRegistrationChangedAuditEventType id,
 * carrying the same annotation as its base and adding no behaviour.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation of the ApplicationRegistrationChangedAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=26")
public class ApplicationRegistrationChangedAuditEventTypeImpl
		extends
		ApplicationRegistrationChangedAuditEventTypeImplBase {
	/**
	 * Protected, so nodes of this type are created only by subclasses or code in this package.
	 */
	protected ApplicationRegistrationChangedAuditEventTypeImpl(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
