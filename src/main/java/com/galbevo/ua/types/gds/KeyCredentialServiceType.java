/*
 * Declares the GDS key credential service object type as three properties and three methods. Each
 * property has a node accessor, a value getter and a setter. Each method has a node accessor and a
 * Java call signature. The SecurityPolicyUris accessors and the Revoke node carry @Optional and
 * the other accessors @Mandatory. FinishRequest returns its five outputs in
 * FinishRequestMethodOutputs, which can turn them back into a positional Variant array.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.BaseObjectType;

/**
 * KeyCredentialServiceType (i=1020) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1020")
public interface KeyCredentialServiceType extends BaseObjectType {
	/**
	 * Each constant holds the same text as the property or method name that the accessors below
	 * are named after.
	 */
	String RESOURCE_URI = "ResourceUri";
	String PROFILE_URIS = "ProfileUris";
	String SECURITY_POLICY_URIS = "SecurityPolicyUris";
	String START_REQUEST = "StartRequest";
	String FINISH_REQUEST = "FinishRequest";
	String REVOKE = "Revoke";

	@Mandatory
	UaProperty getResourceUriNode();

	@Mandatory
	String getResourceUri();

	@Mandatory
	void setResourceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getProfileUrisNode();

	@Mandatory
	String[] getProfileUris();

	@Mandatory
	void setProfileUris(String[] value) throws StatusException;

	@Optional
	UaProperty getSecurityPolicyUrisNode();

	@Optional
	String[] getSecurityPolicyUris();

	@Optional
	void setSecurityPolicyUris(String[] value) throws StatusException;

	@Mandatory
	UaMethod getStartRequestNode();

	/**
	 * Returns a NodeId, and finishRequest takes its requestId as a NodeId. certificateTypeId is a
	 * ByteString here but a String in revoke.
	 */
	NodeId startRequest(String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getFinishRequestNode();

	/**
	 * privateKeyFormatPFX is a boxed Boolean, so callers may pass null as well as true or false.
	 */
	KeyCredentialServiceType.FinishRequestMethodOutputs finishRequest(NodeId requestId, Boolean privateKeyFormatPFX) throws StatusException, ServiceException;

	@Optional
	UaMethod getRevokeNode();

	void revoke(String certificateTypeId) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'FinishRequest' Method
	 */
	public static class FinishRequestMethodOutputs implements MethodOutputArguments {

		protected String f_credentialId;
		protected ByteString f_credentialSecret;
		protected String f_certificateThumbprint;
		protected String f_securityPolicyUri;
		protected NodeId[] f_grantedRoles;

		/**
		 * Stores each argument as given, with no checks, so nulls are kept and grantedRoles holds
		 * the caller's own array.
		 */
		public FinishRequestMethodOutputs(String credentialId, ByteString credentialSecret, String certificateThumbprint, String securityPolicyUri, NodeId[] grantedRoles) {
			this.f_credentialId = credentialId;
			this.f_credentialSecret = credentialSecret;
			this.f_certificateThumbprint = certificateThumbprint;
			this.f_securityPolicyUri = securityPolicyUri;
			this.f_grantedRoles = grantedRoles;
		}

		public String getCredentialId() { return this.f_credentialId; }

		public ByteString getCredentialSecret() { return this.f_credentialSecret; }

		public String getCertificateThumbprint() { return this.f_certificateThumbprint; }

		public String getSecurityPolicyUri() { return this.f_securityPolicyUri; }

		public NodeId[] getGrantedRoles() { return this.f_grantedRoles; }

		@Override
		public final Variant[] asVariantArray() {
			// Wraps the fields at indices 0 to 4 in constructor order: credentialId,
			// credentialSecret, certificateThumbprint, securityPolicyUri, grantedRoles. Code that
			// reads the array by position depends on this order, and final stops subclasses
			// changing it.
			return new Variant[]{
				new Variant(f_credentialId),
				new Variant(f_credentialSecret),
				new Variant(f_certificateThumbprint),
				new Variant(f_securityPolicyUri),
				new Variant(f_grantedRoles)
			};
		}
	}
}
