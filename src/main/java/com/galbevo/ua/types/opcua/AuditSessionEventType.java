/*
 * Adds a mandatory session-id property to the security audit type, so implementers also carry its
 * optional status code; the property is reachable as a UaProperty node or as a NodeId value.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * AuditSessionEventType (i=2069) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2069")
public interface AuditSessionEventType extends AuditSecurityEventType {
	String SESSION_ID = "SessionId";

	@Mandatory
	UaProperty getSessionIdNode();

	@Mandatory
	NodeId getSessionId();

	@Mandatory
	void setSessionId(NodeId value) throws StatusException;
}
