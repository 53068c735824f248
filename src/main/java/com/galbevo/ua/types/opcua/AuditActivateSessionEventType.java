/*
 * Extends AuditSessionEventType with three @Mandatory properties: an array of
 * SignedSoftwareCertificate, a UserIdentityToken and a String secure channel id. Each property has
 * a UaProperty node getter, a typed value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.SignedSoftwareCertificate;
import com.galbevo.ua.stack.core.UserIdentityToken;

/**
 * AuditActivateSessionEventType (i=2075) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2075")
public interface AuditActivateSessionEventType extends AuditSessionEventType {
	/**
	 * Property name constants, one per accessor trio; CLIENT_SOFTWARE_CERTIFICATES pairs with
	 * getClientSoftwareCertificatesNode and its getter and setter.
	 */
	String CLIENT_SOFTWARE_CERTIFICATES = "ClientSoftwareCertificates";
	String USER_IDENTITY_TOKEN = "UserIdentityToken";
	String SECURE_CHANNEL_ID = "SecureChannelId";

	@Mandatory
	UaProperty getClientSoftwareCertificatesNode();

	@Mandatory
	SignedSoftwareCertificate[] getClientSoftwareCertificates();

	/**
	 * Takes the whole array in one call; the interface declares no per-element add or remove.
	 */
	@Mandatory
	void setClientSoftwareCertificates(SignedSoftwareCertificate[] value) throws StatusException;

	@Mandatory
	UaProperty getUserIdentityTokenNode();

	@Mandatory
	UserIdentityToken getUserIdentityToken();

	@Mandatory
	void setUserIdentityToken(UserIdentityToken value) throws StatusException;

	@Mandatory
	UaProperty getSecureChannelIdNode();

	/**
	 * The channel id is typed as a String here.
	 */
	@Mandatory
	String getSecureChannelId();

	@Mandatory
	void setSecureChannelId(String value) throws StatusException;
}
