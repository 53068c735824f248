/*
 * Describes a configuration object with three mandatory properties: a service URI string, a
 * service certificate as a ByteString and an issuer endpoint URL string. Each has a name constant,
 * a property node and a typed value whose setter can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * AuthorizationServiceConfigurationType (i=17852) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17852")
public interface AuthorizationServiceConfigurationType extends BaseObjectType {
	String SERVICE_URI = "ServiceUri";
	String SERVICE_CERTIFICATE = "ServiceCertificate";
	String ISSUER_ENDPOINT_URL = "IssuerEndpointUrl";

	@Mandatory
	UaProperty getServiceUriNode();

	@Mandatory
	String getServiceUri();

	@Mandatory
	void setServiceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getServiceCertificateNode();

	/**
	 * The certificate is kept as raw bytes in a ByteString, not as a certificate object.
	 */
	@Mandatory
	ByteString getServiceCertificate();

	@Mandatory
	void setServiceCertificate(ByteString value) throws StatusException;

	@Mandatory
	UaProperty getIssuerEndpointUrlNode();

	@Mandatory
	String getIssuerEndpointUrl();

	@Mandatory
	void setIssuerEndpointUrl(String value) throws StatusException;
}
