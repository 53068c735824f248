/*
 * Concrete client-side node class for the AccessTokenIssuedAuditEventType id. It adds nothing
 * beyond its generated base.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Client-side implementation of the AccessTokenIssuedAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=975")
public class AccessTokenIssuedAuditEventTypeImpl
		extends
		AccessTokenIssuedAuditEventTypeImplBase {
	/**
	 * The constructor is protected, so instances come only from subclasses or code in this
	 * package.
	 */
	protected AccessTokenIssuedAuditEventTypeImpl(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
