/*
 * Extends AuditCertificateEventType, so it also carries the Certificate property. It adds two
 * @Mandatory String properties, InvalidHostname and InvalidUri, each with a node getter, a value
 * getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AuditCertificateDataMismatchEventType (i=2082) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2082")
public interface AuditCertificateDataMismatchEventType extends AuditCertificateEventType {
	/**
	 * Name constants for the two added properties, matching their accessor stems.
	 */
	String INVALID_HOSTNAME = "InvalidHostname";
	String INVALID_URI = "InvalidUri";

	@Mandatory
	UaProperty getInvalidHostnameNode();

	@Mandatory
	String getInvalidHostname();

	@Mandatory
	void setInvalidHostname(String value) throws StatusException;

	@Mandatory
	UaProperty getInvalidUriNode();

	@Mandatory
	String getInvalidUri();

	@Mandatory
	void setInvalidUri(String value) throws StatusException;
}
