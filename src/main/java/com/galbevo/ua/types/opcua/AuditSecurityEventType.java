/*
 * Extends the audit event type with one optional status-code property, exposed as a name constant
 * plus a node accessor, a typed getter and a setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.StatusCode;

/**
 * AuditSecurityEventType (i=2058) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2058")
public interface AuditSecurityEventType extends AuditEventType {
	String STATUS_CODE_ID = "StatusCodeId";

	@Optional
	UaProperty getStatusCodeIdNode();

	@Optional
	StatusCode getStatusCodeId();

	/**
	 * The setter declares StatusException, so callers must catch or declare it.
	 */
	@Optional
	void setStatusCodeId(StatusCode value) throws StatusException;
}
