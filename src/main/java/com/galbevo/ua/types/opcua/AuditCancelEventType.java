/*
 * Extends AuditSessionEventType with one @Mandatory RequestHandle property typed as the stack's
 * UnsignedInteger. It has a node getter, a value getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * AuditCancelEventType (i=2078) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2078")
public interface AuditCancelEventType extends AuditSessionEventType {
	String REQUEST_HANDLE = "RequestHandle";

	@Mandatory
	UaProperty getRequestHandleNode();

	@Mandatory
	UnsignedInteger getRequestHandle();

	/**
	 * The value is an UnsignedInteger rather than a Java int or long, so callers wrap numbers in
	 * that type before setting.
	 */
	@Mandatory
	void setRequestHandle(UnsignedInteger value) throws StatusException;
}
