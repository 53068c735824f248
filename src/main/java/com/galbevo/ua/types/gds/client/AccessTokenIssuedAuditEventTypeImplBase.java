/*
 * Abstract client-side base that binds the AccessTokenIssuedAuditEventType interface to the node
 * behaviour inherited from AuditUpdateMethodEventTypeImpl. It declares no members besides its
 * constructor.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.gds.AccessTokenIssuedAuditEventType;
import com.galbevo.ua.types.opcua.client.AuditUpdateMethodEventTypeImpl;

/**
 * Client-side implementation of the AccessTokenIssuedAuditEventType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=975")
public abstract class AccessTokenIssuedAuditEventTypeImplBase
		extends
		AuditUpdateMethodEventTypeImpl
		implements AccessTokenIssuedAuditEventType {
	/**
	 * Only forwards the node parameters upward; all node state is held by the inherited classes.
	 */
	protected AccessTokenIssuedAuditEventTypeImplBase(
			UaNode.Parameters parameters) {
		super(parameters);
	}

}
