/*
 * Extends the create-session audit type with one mandatory endpoint URL string, read and written
 * through the typed accessors or reached as a property node via getEndpointUrlNode.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditUrlMismatchEventType (i=2748) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2748")
public interface AuditUrlMismatchEventType extends AuditCreateSessionEventType {
	String ENDPOINT_URL = "EndpointUrl";

	@Mandatory
	UaProperty getEndpointUrlNode();

	@Mandatory
	String getEndpointUrl();

	@Mandatory
	void setEndpointUrl(String value) throws StatusException;
}
