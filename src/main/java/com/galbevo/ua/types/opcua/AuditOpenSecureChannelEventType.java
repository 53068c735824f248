/*
 * Extends AuditChannelEventType, inheriting SecureChannelId, and adds seven properties. They are
 * the client certificate as a ByteString, its thumbprint and the security policy URI as Strings,
 * RequestType as a SecurityTokenRequestType, SecurityMode as a MessageSecurityMode,
 * RequestedLifetime as a Double, and CertificateErrorEventId as a String. Six are @Mandatory, and
 * only CertificateErrorEventId is @Optional. Each has a UaProperty node getter, a value getter and
 * a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.SecurityTokenRequestType;

/**
 * AuditOpenSecureChannelEventType (i=2060) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2060")
public interface AuditOpenSecureChannelEventType extends AuditChannelEventType {
	String CLIENT_CERTIFICATE = "ClientCertificate";
	String CLIENT_CERTIFICATE_THUMBPRINT = "ClientCertificateThumbprint";
	String REQUEST_TYPE = "RequestType";
	String SECURITY_POLICY_URI = "SecurityPolicyUri";
	String SECURITY_MODE = "SecurityMode";
	String REQUESTED_LIFETIME = "RequestedLifetime";
	String CERTIFICATE_ERROR_EVENT_ID = "CertificateErrorEventId";

	@Mandatory
	UaProperty getClientCertificateNode();

	@Mandatory
	ByteString getClientCertificate();

	@Mandatory
	void setClientCertificate(ByteString value) throws StatusException;

	@Mandatory
	UaProperty getClientCertificateThumbprintNode();

	@Mandatory
	String getClientCertificateThumbprint();

	@Mandatory
	void setClientCertificateThumbprint(String value) throws StatusException;

	@Mandatory
	UaProperty getRequestTypeNode();

	/**
	 * Typed with SecurityTokenRequestType from the stack core package.
	 */
	@Mandatory
	SecurityTokenRequestType getRequestType();

	@Mandatory
	void setRequestType(SecurityTokenRequestType value) throws StatusException;

	@Mandatory
	UaProperty getSecurityPolicyUriNode();

	@Mandatory
	String getSecurityPolicyUri();

	@Mandatory
	void setSecurityPolicyUri(String value) throws StatusException;

	@Mandatory
	UaProperty getSecurityModeNode();

	/**
	 * Typed with MessageSecurityMode from the stack core package.
	 */
	@Mandatory
	MessageSecurityMode getSecurityMode();

	@Mandatory
	void setSecurityMode(MessageSecurityMode value) throws StatusException;

	@Mandatory
	UaProperty getRequestedLifetimeNode();

	/**
	 * Boxed Double; the interface names no unit for the lifetime.
	 */
	@Mandatory
	Double getRequestedLifetime();

	@Mandatory
	void setRequestedLifetime(Double value) throws StatusException;

	@Optional
	UaProperty getCertificateErrorEventIdNode();

	@Optional
	String getCertificateErrorEventId();

	@Optional
	void setCertificateErrorEventId(String value) throws StatusException;
}
