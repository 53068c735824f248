/*
 * Extends AuditSessionEventType with four @Mandatory properties: a String channel id, the client
 * certificate as a ByteString, its thumbprint as a String, and the revised session timeout as a
 * Double. Each property has a UaProperty node getter, a typed value getter and a setter that may
 * throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * AuditCreateSessionEventType (i=2071) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2071")
public interface AuditCreateSessionEventType extends AuditSessionEventType {
	String SECURE_CHANNEL_ID = "SecureChannelId";
	String CLIENT_CERTIFICATE = "ClientCertificate";
	/**
	 * CLIENT_CERTIFICATE and CLIENT_CERTIFICATE_THUMBPRINT hold the same strings as in
	 * AuditOpenSecureChannelEventType, which declares its own copies.
	 */
	String CLIENT_CERTIFICATE_THUMBPRINT = "ClientCertificateThumbprint";
	String REVISED_SESSION_TIMEOUT = "RevisedSessionTimeout";

	@Mandatory
	UaProperty getSecureChannelIdNode();

	@Mandatory
	String getSecureChannelId();

	@Mandatory
	void setSecureChannelId(String value) throws StatusException;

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
	UaProperty getRevisedSessionTimeoutNode();

	/**
	 * Boxed Double; the interface states no unit for the timeout.
	 */
	@Mandatory
	Double getRevisedSessionTimeout();

	@Mandatory
	void setRevisedSessionTimeout(Double value) throws StatusException;
}
