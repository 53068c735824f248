/*
 * Adds a @Mandatory String ServerUri property to AuditEventType, with a node getter, a value
 * getter and a setter that may throw StatusException. AuditClientUpdateMethodResultEventType
 * builds on this type.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditClientEventType (i=23606) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23606")
public interface AuditClientEventType extends AuditEventType {
	String SERVER_URI = "ServerUri";

	@Mandatory
	UaProperty getServerUriNode();

	@Mandatory
	String getServerUri();

	@Mandatory
	void setServerUri(String value) throws StatusException;
}
