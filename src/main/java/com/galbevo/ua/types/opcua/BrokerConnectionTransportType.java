/*
 * Extends the connection transport type with two mandatory string properties, a resource URI and
 * an authentication profile URI. Each is reachable by name constant, as a UaProperty node, or
 * through a typed getter and a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * BrokerConnectionTransportType (i=15155) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15155")
public interface BrokerConnectionTransportType extends ConnectionTransportType {
	String RESOURCE_URI = "ResourceUri";
	String AUTHENTICATION_PROFILE_URI = "AuthenticationProfileUri";

	@Mandatory
	UaProperty getResourceUriNode();

	@Mandatory
	String getResourceUri();

	@Mandatory
	void setResourceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getAuthenticationProfileUriNode();

	@Mandatory
	String getAuthenticationProfileUri();

	@Mandatory
	void setAuthenticationProfileUri(String value) throws StatusException;
}
