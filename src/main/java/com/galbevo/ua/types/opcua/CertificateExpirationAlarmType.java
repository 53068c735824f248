/*
 * Extends the system off-normal alarm type with four certificate properties: a mandatory
 * expiration date, an optional expiration limit, and mandatory certificate type and certificate
 * bytes. Each has a constant, node accessor, getter and throwing setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * CertificateExpirationAlarmType (i=13225) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13225")
public interface CertificateExpirationAlarmType extends SystemOffNormalAlarmType {
	String EXPIRATION_DATE = "ExpirationDate";
	String EXPIRATION_LIMIT = "ExpirationLimit";
	String CERTIFICATE_TYPE = "CertificateType";
	String CERTIFICATE = "Certificate";

	@Mandatory
	UaProperty getExpirationDateNode();

	@Mandatory
	DateTime getExpirationDate();

	@Mandatory
	void setExpirationDate(DateTime value) throws StatusException;

	@Optional
	UaProperty getExpirationLimitNode();

	/**
	 * ExpirationLimit is the only member marked Optional here and is a boxed Double.
	 */
	@Optional
	Double getExpirationLimit();

	@Optional
	void setExpirationLimit(Double value) throws StatusException;

	@Mandatory
	UaProperty getCertificateTypeNode();

	@Mandatory
	NodeId getCertificateType();

	@Mandatory
	void setCertificateType(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getCertificateNode();

	/**
	 * The certificate is a ByteString of raw bytes, while its type is the separate NodeId property
	 * above.
	 */
	@Mandatory
	ByteString getCertificate();

	@Mandatory
	void setCertificate(ByteString value) throws StatusException;
}
