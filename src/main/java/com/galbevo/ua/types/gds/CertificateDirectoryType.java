/*
 * Declares the Java view of an ObjectType with the nine methods named in its constants. Each
 * method has a getter for its UaMethod node and a call signature that takes the input arguments,
 * returns the outputs and throws StatusException or ServiceException on failure. Methods with more
 * than one output return a nested holder class. Each holder keeps the values as given and lists
 * them as Variants through asVariantArray, in the order of its constructor.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * CertificateDirectoryType (i=63) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=63")
public interface CertificateDirectoryType extends DirectoryType {
	/**
	 * Method names as strings, one for each pair of node getter and call declared below.
	 */
	String START_SIGNING_REQUEST = "StartSigningRequest";
	String START_NEW_KEY_PAIR_REQUEST = "StartNewKeyPairRequest";
	String FINISH_REQUEST = "FinishRequest";
	String REVOKE_CERTIFICATE = "RevokeCertificate";
	String GET_CERTIFICATE_GROUPS = "GetCertificateGroups";
	String GET_CERTIFICATES = "GetCertificates";
	String GET_TRUST_LIST = "GetTrustList";
	String GET_CERTIFICATE_STATUS = "GetCertificateStatus";
	String CHECK_REVOCATION_STATUS = "CheckRevocationStatus";

	/**
	 * Of the nine method nodes, three are marked Optional: RevokeCertificate, GetCertificates and
	 * CheckRevocationStatus. The other six are Mandatory.
	 */
	@Mandatory
	UaMethod getStartSigningRequestNode();

	NodeId startSigningRequest(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, ByteString certificateRequest) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getStartNewKeyPairRequestNode();

	/**
	 * domainNames is an array, while the private key format and password are passed as plain
	 * strings.
	 */
	NodeId startNewKeyPairRequest(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId, String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getFinishRequestNode();

	CertificateDirectoryType.FinishRequestMethodOutputs finishRequest(NodeId applicationId, NodeId requestId) throws StatusException, ServiceException;

	@Optional
	UaMethod getRevokeCertificateNode();

	/**
	 * Returns nothing, so a failure is reported only through the thrown exceptions.
	 */
	void revokeCertificate(NodeId certificateGroupId, ByteString certificate) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetCertificateGroupsNode();

	NodeId[] getCertificateGroups(NodeId applicationId) throws StatusException, ServiceException;

	@Optional
	UaMethod getGetCertificatesNode();

	CertificateDirectoryType.GetCertificatesMethodOutputs getCertificates(NodeId applicationId, NodeId certificateGroupId) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetTrustListNode();

	NodeId getTrustList(NodeId applicationId, NodeId trustListId) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getGetCertificateStatusNode();

	/**
	 * Returns a boxed Boolean rather than boolean, so an implementation can return null.
	 */
	Boolean getCertificateStatus(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId) throws StatusException, ServiceException;

	@Optional
	UaMethod getCheckRevocationStatusNode();

	CertificateDirectoryType.CheckRevocationStatusMethodOutputs checkRevocationStatus(ByteString certificate) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'FinishRequest' Method
	 */
	public static class FinishRequestMethodOutputs implements MethodOutputArguments {

		/**
		 * The fields hold the references passed in. Arrays are copied neither here nor in the
		 * getters, so later changes by the caller show through.
		 */
		protected ByteString f_certificate;
		protected ByteString f_privateKey;
		protected ByteString[] f_issuerCertificates;

		public FinishRequestMethodOutputs(ByteString certificate, ByteString privateKey, ByteString[] issuerCertificates) {
			this.f_certificate = certificate;
			this.f_privateKey = privateKey;
			this.f_issuerCertificates = issuerCertificates;
		}

		public ByteString getCertificate() { return this.f_certificate; }

		public ByteString getPrivateKey() { return this.f_privateKey; }

		public ByteString[] getIssuerCertificates() { return this.f_issuerCertificates; }

		/**
		 * Final, so subclasses keep the order certificate, private key, issuer certificates, which
		 * matches the constructor. The issuer array goes in as a single Variant.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_certificate),
				new Variant(f_privateKey),
				new Variant(f_issuerCertificates)
			};
		}
	}

	/**
	 * Encapsulates the output arguments of the 'GetCertificates' Method
	 */
	public static class GetCertificatesMethodOutputs implements MethodOutputArguments {

		/**
		 * As in the other holders, both arrays are kept by reference.
		 */
		protected NodeId[] f_certificateTypeIds;
		protected ByteString[] f_certificates;

		public GetCertificatesMethodOutputs(NodeId[] certificateTypeIds, ByteString[] certificates) {
			this.f_certificateTypeIds = certificateTypeIds;
			this.f_certificates = certificates;
		}

		public NodeId[] getCertificateTypeIds() { return this.f_certificateTypeIds; }

		public ByteString[] getCertificates() { return this.f_certificates; }

		/**
		 * The type ids come before the certificates, as in the constructor.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_certificateTypeIds),
				new Variant(f_certificates)
			};
		}
	}

	/**
	 * Encapsulates the output arguments of the 'CheckRevocationStatus' Method
	 */
	public static class CheckRevocationStatusMethodOutputs implements MethodOutputArguments {

		/**
		 * The status and validity time are kept in the order that asVariantArray returns them.
		 */
		protected StatusCode f_certificateStatus;
		protected DateTime f_validityTime;

		public CheckRevocationStatusMethodOutputs(StatusCode certificateStatus, DateTime validityTime) {
			this.f_certificateStatus = certificateStatus;
			this.f_validityTime = validityTime;
		}

		public StatusCode getCertificateStatus() { return this.f_certificateStatus; }

		public DateTime getValidityTime() { return this.f_validityTime; }

		/**
		 * Gives two Variants, with the status first.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_certificateStatus),
				new Variant(f_validityTime)
			};
		}
	}
}
