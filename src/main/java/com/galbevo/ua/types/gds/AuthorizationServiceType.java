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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.types.opcua.BaseObjectType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=966")
public interface AuthorizationServiceType extends BaseObjectType {

	/**
	 * Each string matches the name of a property or method node declared below.
	 */
	String SERVICE_URI = "ServiceUri";
	String SERVICE_CERTIFICATE = "ServiceCertificate";
	String USER_TOKEN_POLICIES = "UserTokenPolicies";
	String GET_SERVICE_DESCRIPTION = "GetServiceDescription";
	String REQUEST_ACCESS_TOKEN = "RequestAccessToken";

	@Mandatory
	UaProperty getServiceUriNode();

	@Mandatory
	String getServiceUri();

	@Mandatory
	void setServiceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getServiceCertificateNode();

	@Mandatory
	ByteString getServiceCertificate();

	@Mandatory
	void setServiceCertificate(ByteString value) throws StatusException;

	/**
	 * UserTokenPolicies is optional, unlike ServiceUri and ServiceCertificate, so an instance of
	 * this type may lack it.
	 */
	@Optional
	UaProperty getUserTokenPoliciesNode();

	@Optional
	UserTokenPolicy[] getUserTokenPolicies();

	@Optional
	void setUserTokenPolicies(UserTokenPolicy[] value) throws StatusException;

	@Mandatory
	UaMethod getGetServiceDescriptionNode();

	/**
	 * Calls the GetServiceDescription method. Its three output values come back wrapped in
	 * GetServiceDescriptionMethodOutputs.
	 */
	AuthorizationServiceType.GetServiceDescriptionMethodOutputs getServiceDescription() throws StatusException, ServiceException;

	@Optional
	UaMethod getRequestAccessTokenNode();

	/**
	 * Requests an access token.
	 *
	 * @param userCredential A token containing the user&apos;s identity.
	 * @param requestedGroup The group that the request is intended for.
	 * @return The access token.
	 */
	String requestAccessToken(UserIdentityToken userCredential, String requestedGroup) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'GetServiceDescription' Method
	 */
	public static class GetServiceDescriptionMethodOutputs implements MethodOutputArguments {

		protected String f_serviceUri;
		protected ByteString f_serviceCertificate;
		protected UserTokenPolicy[] f_userTokenPolicies;

		public GetServiceDescriptionMethodOutputs(String serviceUri,
				ByteString serviceCertificate,
				UserTokenPolicy[] userTokenPolicies) {
			this.f_serviceUri = serviceUri;
			this.f_serviceCertificate = serviceCertificate;
			this.f_userTokenPolicies = userTokenPolicies;
		}

		/**
		 * A URI for the service.
		 * 
		 * <p>
		 * Data type: String
		 * </p>
		 */
		public String getServiceUri() { return this.f_serviceUri; }

		/**
		 * The certificate for the service.
		 * 
		 * <p>
		 * Data type: ByteString
		 * </p>
		 */
		public ByteString getServiceCertificate() { return this.f_serviceCertificate; }

		/**
		 * The user token policies supported by the service.
		 * 
		 * <p>
		 * Data type: UserTokenPolicy
		 * </p>
		 */
		public UserTokenPolicy[] getUserTokenPolicies() { return this.f_userTokenPolicies; }

		/**
		 * The output order is fixed as service URI, certificate, then token policies, and final
		 * keeps subclasses from changing it. A null field is still wrapped, so there is always one
		 * Variant per output.
		 */
		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_serviceUri),
				new Variant(f_serviceCertificate),
				new Variant(f_userTokenPolicies)
			};
		}
	}
}
