/*
 * Describes a certificate group: a mandatory trust-list child, a mandatory array of
 * certificate-type NodeIds, two optional alarm children and an optional method node with a
 * call-style accessor. Object and method children have only node accessors; only the
 * certificate-types property has a getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * CertificateGroupType (i=12555) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12555")
public interface CertificateGroupType extends BaseObjectType {
	String TRUST_LIST = "TrustList";
	String CERTIFICATE_TYPES = "CertificateTypes";
	String CERTIFICATE_EXPIRED = "CertificateExpired";
	String TRUST_LIST_OUT_OF_DATE = "TrustListOutOfDate";
	String GET_REJECTED_LIST = "GetRejectedList";

	@Mandatory
	TrustListType getTrustListNode();

	@Mandatory
	UaProperty getCertificateTypesNode();

	@Mandatory
	NodeId[] getCertificateTypes();

	@Mandatory
	void setCertificateTypes(NodeId[] value) throws StatusException;

	@Optional
	CertificateExpirationAlarmType getCertificateExpiredNode();

	@Optional
	TrustListOutOfDateAlarmType getTrustListOutOfDateNode();

	@Optional
	UaMethod getGetRejectedListNode();

	/**
	 * Unlike the accessors above it carries no annotation, declares both StatusException and
	 * ServiceException, and returns a ByteString array.
	 */
	ByteString[] getRejectedList() throws StatusException, ServiceException;
}
