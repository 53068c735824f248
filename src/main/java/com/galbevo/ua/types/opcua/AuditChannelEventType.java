/*
 * Adds a @Mandatory String SecureChannelId property to AuditSecurityEventType.
 * AuditOpenSecureChannelEventType extends this type and inherits the property.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditChannelEventType (i=2059) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2059")
public interface AuditChannelEventType extends AuditSecurityEventType {
	/**
	 * Same name string as the SECURE_CHANNEL_ID constants in the session audit interfaces, which
	 * declare their own copies.
	 */
	String SECURE_CHANNEL_ID = "SecureChannelId";

	@Mandatory
	UaProperty getSecureChannelIdNode();

	@Mandatory
	String getSecureChannelId();

	@Mandatory
	void setSecureChannelId(String value) throws StatusException;
}
