/*
 * Declares the typed view of a server configuration object: four mandatory properties, a mandatory
 * certificate group folder and four methods. Each method pairs a get...Node returning its UaMethod
 * with a Java call that may throw StatusException or ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * ServerConfigurationType (i=12581) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12581")
public interface ServerConfigurationType extends BaseObjectType {
	String SERVER_CAPABILITIES = "ServerCapabilities";
	String SUPPORTED_PRIVATE_KEY_FORMATS = "SupportedPrivateKeyFormats";
	String MAX_TRUST_LIST_SIZE = "MaxTrustListSize";
	String MULTICAST_DNS_ENABLED = "MulticastDnsEnabled";
	String UPDATE_CERTIFICATE = "UpdateCertificate";
	String APPLY_CHANGES = "ApplyChanges";
	String CREATE_SIGNING_REQUEST = "CreateSigningRequest";
	String GET_REJECTED_LIST = "GetRejectedList";
	String CERTIFICATE_GROUPS = "CertificateGroups";

	@Mandatory
	UaProperty getServerCapabilitiesNode();

	@Mandatory
	String[] getServerCapabilities();

	@Mandatory
	void setServerCapabilities(String[] value) throws StatusException;

	@Mandatory
	UaProperty getSupportedPrivateKeyFormatsNode();

	@Mandatory
	String[] getSupportedPrivateKeyFormats();

	@Mandatory
	void setSupportedPrivateKeyFormats(String[] value) throws StatusException;

	@Mandatory
	UaProperty getMaxTrustListSizeNode();

	@Mandatory
	UnsignedInteger getMaxTrustListSize();

	@Mandatory
	void setMaxTrustListSize(UnsignedInteger value) throws StatusException;

	@Mandatory
	UaProperty getMulticastDnsEnabledNode();

	@Mandatory
	Boolean isMulticastDnsEnabled();

	@Mandatory
	void setMulticastDnsEnabled(Boolean value) throws StatusException;

	@Mandatory
	UaMethod getUpdateCertificateNode();

	/**
	 * updateCertificate takes the group and type ids, the certificate, its issuer certificates as
	 * an array, and a private key with its format, and returns a Boolean.
	 */
	Boolean updateCertificate(NodeId certificateGroupId, NodeId certificateTypeId, ByteString certificate, ByteString[] issuerCertificates, String privateKeyFormat, ByteString privateKey) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getApplyChangesNode();

	/**
	 * applyChanges takes and returns nothing, so a failure shows only as a thrown exception.
	 */
	void applyChanges() throws StatusException, ServiceException;

	@Mandatory
	UaMethod getCreateSigningRequestNode();

	/**
	 * createSigningRequest returns a ByteString. Like the other calls, it carries no annotation,
	 * and the Mandatory mark sits on its node getter.
	 */
	ByteString createSigningRequest(NodeId certificateGroupId, NodeId certificateTypeId, String subjectName, Boolean regeneratePrivateKey, ByteString nonce) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetRejectedListNode();

	/**
	 * getRejectedList takes no input and returns an array of ByteString values.
	 */
	ByteString[] getRejectedList() throws StatusException, ServiceException;

	@Mandatory
	CertificateGroupFolderType getCertificateGroupsNode();
}
