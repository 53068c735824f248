/*
 * Client-side base implementation of the security audit event, extending AuditEventTypeImpl with
 * one optional StatusCodeId property. The getter yields null when the event has no such child,
 * while the setter throws RuntimeException in that case. Callers should check getStatusCodeIdNode
 * before writing.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.types.opcua.AuditSecurityEventType;

/**
 * Base class for AuditSecurityEventType (i=2058) OPC UA ObjectType, use {@link AuditSecurityEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2058")
public abstract class AuditSecurityEventTypeImplBase extends AuditEventTypeImpl implements AuditSecurityEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected AuditSecurityEventTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Optional
	public UaProperty getStatusCodeIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "StatusCodeId"));
	}

	@Override
	@Optional
	public StatusCode getStatusCodeId() {
		UaVariable node = getStatusCodeIdNode();
		// Null covers both an absent optional property and a null stored value; check
		// getStatusCodeIdNode to tell them apart.
		return node == null ? null : (StatusCode) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setStatusCodeId(StatusCode value) throws StatusException {
		UaVariable node = getStatusCodeIdNode();
		if (node == null) {
			throw new RuntimeException("Setting StatusCodeId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}
