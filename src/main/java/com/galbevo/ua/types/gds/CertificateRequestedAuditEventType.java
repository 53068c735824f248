package com.galbevo.ua.types.gds;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

/**
 * An event that confirms that a certificate has been requested.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=91")
public interface CertificateRequestedAuditEventType extends AuditUpdateMethodEventType {
	/**
	 * The name of the CertificateGroup variable
	 */
	public static final String CERTIFICATE_GROUP = "CertificateGroup";

	/**
	 * The name of the CertificateType variable
	 */
	public static final String CERTIFICATE_TYPE = "CertificateType";

	/**
	 * Answers the CertificateGroup variable of the CertificateRequestedAuditEvent
	 * instance.
	 *
	 * @return the CertificateGroup variable of the CertificateRequestedAuditEvent
	 * instance.
	 */
	@Mandatory
	UaProperty getCertificateGroupNode();

	/**
	 * Answers the value of the CertificateGroup variable of the
	 * CertificateRequestedAuditEvent instance.
	 *
	 * @return the value of the CertificateGroup variable.
	 */
	@Mandatory
	NodeId getCertificateGroup();

	/**
	 * Sets the value of the CertificateGroup variable of the
	 * CertificateRequestedAuditEvent instance.
	 *
	 * @param certificateGroup the new value of the CertificateGroup variable.
	 * @throws StatusException if the operation fails.
	 */
	@Mandatory
	void setCertificateGroup(NodeId certificateGroup) throws StatusException;

	/**
	 * Answers the CertificateType variable of the CertificateRequestedAuditEvent
	 * instance.
	 *
	 * @return the CertificateType variable of the CertificateRequestedAuditEvent
	 * instance.
	 */
	@Mandatory
	UaProperty getCertificateTypeNode();

	/**
	 * Answers the value of the CertificateType variable of the
	 * CertificateRequestedAuditEvent instance.
	 *
	 * @return the value of the CertificateType variable.
	 */
	@Mandatory
	NodeId getCertificateType();

	/**
	 * Sets the value of the CertificateType variable of the
	 * CertificateRequestedAuditEvent instance.
	 *
	 * @param certificateType the new value of the CertificateType variable.
	 * @throws StatusException if the operation fails.
	 */
	@Mandatory
	void setCertificateType(NodeId certificateType) throws StatusException;
}
