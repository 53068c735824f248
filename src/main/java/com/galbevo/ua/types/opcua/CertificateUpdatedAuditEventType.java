/*
 * Extends the method-update audit type with two mandatory NodeId properties, a certificate group
 * and a certificate type, on top of the inherited method id and input arguments.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * CertificateUpdatedAuditEventType (i=12620) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12620")
public interface CertificateUpdatedAuditEventType extends AuditUpdateMethodEventType {
	String CERTIFICATE_GROUP = "CertificateGroup";
	String CERTIFICATE_TYPE = "CertificateType";

	@Mandatory
	UaProperty getCertificateGroupNode();

	@Mandatory
	NodeId getCertificateGroup();

	@Mandatory
	void setCertificateGroup(NodeId value) throws StatusException;

	/**
	 * CertificateType also names a constant in the expiration alarm type; the two interfaces
	 * declare it independently.
	 */
	@Mandatory
	UaProperty getCertificateTypeNode();

	@Mandatory
	NodeId getCertificateType();

	@Mandatory
	void setCertificateType(NodeId value) throws StatusException;
}
