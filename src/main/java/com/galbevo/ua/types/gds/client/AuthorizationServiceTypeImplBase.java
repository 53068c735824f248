package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.gds.AuthorizationServiceType;
import com.galbevo.ua.types.opcua.client.BaseObjectTypeImpl;

/**
 * Client-side implementation of the AuthorizationServiceType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=966")
public abstract class AuthorizationServiceTypeImplBase
		extends
		BaseObjectTypeImpl
		implements AuthorizationServiceType {
	protected AuthorizationServiceTypeImplBase(
			UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Returns the ServiceUri property node.
	 * 
	 * @see #getServiceUri()
	 * @see #setServiceUri(String)
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getServiceUriNode() {
		// The browse name is looked up in the GDS namespace URI. The same name qualified by
		// another namespace would not match, and in that case the method returns null.
		return this.getProperty(getQualifiedName(
				"http://seltevex.org/UA/GDS/", "ServiceUri"));
	}

	/**
	 * Value of the ServiceUri node, or null if the node does not exist.
	 * 
	 * @return the value
	 * @see #getServiceUriNode()
	 */
	@Override
	@Mandatory
	public String getServiceUri() {
		UaVariable n = getServiceUriNode();
		// The node is mandatory by type, yet it can still be missing on the server side. In that
		// case the getter returns null and does not throw.
		if (n == null) {
			return null;
		} else {
			// The cast assumes the stored value is a String. A value of any other type causes a
			// ClassCastException.
			return ((String) n.getValue().getValue().getValue());
		}
	}

	/**
	 * Sets the value of the ServiceUri node.
	 * 
	 * @param value
	 * @see #getServiceUriNode()
	 * @exception StatusException
	 *                if setting the value fails
	 */
	@Override
	@Mandatory
	public void setServiceUri(String value) throws StatusException {
		UaVariable n = getServiceUriNode();
		// A missing node raises a RuntimeException instead of a StatusException. The message names
		// the node "Optional" even when the property is mandatory.
		if (n == null) {
			throw new java.lang.RuntimeException(
					"Setting ServiceUri failed, the Optional node does not exist)");
		}
		n.setValue(value);
	}

	/**
	 * Returns the ServiceCertificate property node.
	 * 
	 * @see #getServiceCertificate()
	 * @see #setServiceCertificate(ByteString)
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaProperty getServiceCertificateNode() {
		return this.getProperty(getQualifiedName(
				"http://seltevex.org/UA/GDS/", "ServiceCertificate"));
	}

	/**
	 * Value of the ServiceCertificate node, or null if the node does not
	 * exist.
	 * 
	 * @return the value
	 * @see #getServiceCertificateNode()
	 */
	@Override
	@Mandatory
	public ByteString getServiceCertificate() {
		UaVariable n = getServiceCertificateNode();
		if (n == null) {
			return null;
		} else {
			// The cast assumes the stored value is a ByteString. A value of any other type causes
			// a ClassCastException.
			return ((ByteString) n.getValue().getValue().getValue());
		}
	}

	/**
	 * Sets the value of the ServiceCertificate node.
	 * 
	 * @param value
	 * @see #getServiceCertificateNode()
	 * @exception StatusException
	 *                if setting the value fails
	 */
	@Override
	@Mandatory
	public void setServiceCertificate(ByteString value)
			throws StatusException {
		UaVariable n = getServiceCertificateNode();
		if (n == null) {
			throw new java.lang.RuntimeException(
					"Setting ServiceCertificate failed, the Optional node does not exist)");
		}
		n.setValue(value);
	}

	/**
	 * Returns the optional UserTokenPolicies property node.
	 * 
	 * @see #getUserTokenPolicies()
	 * @see #setUserTokenPolicies(UserTokenPolicy[])
	 * @return the node
	 */
	@Override
	@Optional
	public UaProperty getUserTokenPoliciesNode() {
		return this.getProperty(getQualifiedName(
				"http://seltevex.org/UA/GDS/", "UserTokenPolicies"));
	}

	/**
	 * Value of the UserTokenPolicies node, or null if the node does not exist.
	 * 
	 * @return the value
	 * @see #getUserTokenPoliciesNode()
	 */
	@Override
	@Optional
	public UserTokenPolicy[] getUserTokenPolicies() {
		UaVariable n = getUserTokenPoliciesNode();
		if (n == null) {
			return null;
		} else {
			// The cast assumes the stored value is an array of UserTokenPolicy. An empty array
			// that the stack decoded with a different element type would fail this cast, which the
			// method-output path avoids by calling fixEmptyStructureArrayType.
			return ((UserTokenPolicy[]) n.getValue().getValue().getValue());
		}
	}

	/**
	 * Sets the value of the UserTokenPolicies node.
	 * 
	 * @param value
	 * @see #getUserTokenPoliciesNode()
	 * @exception StatusException
	 *                if setting the value fails
	 */
	@Override
	@Optional
	public void setUserTokenPolicies(UserTokenPolicy[] value)
			throws StatusException {
		UaVariable n = getUserTokenPoliciesNode();
		if (n == null) {
			throw new java.lang.RuntimeException(
					"Setting UserTokenPolicies failed, the Optional node does not exist)");
		}
		n.setValue(value);
	}

	/**
	 * Returns the GetServiceDescription method node.
	 * 
	 * @see #getServiceDescription()
	 * @return the node
	 */
	@Override
	@Mandatory
	public UaMethod getGetServiceDescriptionNode() {
		return ((UaMethod) this.getComponent(getQualifiedName(
				"http://seltevex.org/UA/GDS/", "GetServiceDescription")));
	}

	/**
	 * Calls the GetServiceDescription method.
	 * 
	 * @return Structure containing only the declared output arguments
	 * @throws MethodCallStatusException
	 *             if the method call returns a StatusCode Bad
	 * @throws ServiceException
	 *             if the service call fails
	 */
	@Override
	public AuthorizationServiceType.GetServiceDescriptionMethodOutputs getServiceDescription()
			throws MethodCallStatusException, ServiceException {
		// This is a synchronous call. A Bad status from the method comes back as
		// MethodCallStatusException, and a transport failure comes back as ServiceException.
		return this.<AuthorizationServiceType.GetServiceDescriptionMethodOutputs>call(
				getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetServiceDescription")),
				new MethodArgumentTransformer() {
					// The outputs are read by position: index 0 is the ServiceUri, index 1 is the
					// certificate, and index 2 is the UserTokenPolicies. If the server returns
					// fewer than three outputs, the index throws an
					// ArrayIndexOutOfBoundsException.
					public AuthorizationServiceType.GetServiceDescriptionMethodOutputs toServiceDescriptionOutputs(
							Variant[] v) {
						return new AuthorizationServiceType.GetServiceDescriptionMethodOutputs(
								(String) v[0].getValue(),
								(ByteString) v[1].getValue(),
								StructureUtils.<UserTokenPolicy>fixEmptyStructureArrayType(
										UserTokenPolicy.class, v[2]));
					}

					@Override
					public Object fromVariantArray(Variant[] v) {
						return toServiceDescriptionOutputs(v);
					}
				});
	}

	/**
	 * Calls the GetServiceDescription method asynchronously.
	 */
	public AsyncResult<? extends GetServiceDescriptionMethodOutputs> getServiceDescriptionAsync() {
		// The transformer is identical to the synchronous version. Any change to the output
		// mapping has to be made in both places.
		return callAsync(
				getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetServiceDescription")),
				new MethodArgumentTransformer() {
					public AuthorizationServiceType.GetServiceDescriptionMethodOutputs toServiceDescriptionOutputs(
							Variant[] v) {
						return new AuthorizationServiceType.GetServiceDescriptionMethodOutputs(
								(String) v[0].getValue(),
								(ByteString) v[1].getValue(),
								StructureUtils.<UserTokenPolicy>fixEmptyStructureArrayType(
										UserTokenPolicy.class, v[2]));
					}

					@Override
					public Object fromVariantArray(Variant[] v) {
						return toServiceDescriptionOutputs(v);
					}
				});
	}

	/**
	 * Returns the optional RequestAccessToken method node.
	 * 
	 * @see #requestAccessToken(UserIdentityToken,String)
	 * @return the node
	 */
	@Override
	@Optional
	public UaMethod getRequestAccessTokenNode() {
		return ((UaMethod) this.getComponent(getQualifiedName(
				"http://seltevex.org/UA/GDS/", "RequestAccessToken")));
	}

	/**
	 * Calls the RequestAccessToken method.
	 * 
	 * @param token
	 *            the identity token to pass to the method
	 * @param resourceUri
	 *            the resource URI to pass to the method
	 * @return the access token returned by the method
	 * @throws MethodCallStatusException
	 *             if the method call returns a StatusCode Bad
	 * @throws ServiceException
	 *             if the service call fails
	 */
	@Override
	public String requestAccessToken(UserIdentityToken token,
			String resourceUri) throws MethodCallStatusException, ServiceException {
		// The token and the resourceUri are passed as input arguments in that order, and the order
		// must match the method's declared InputArguments. The method node is optional, so calling
		// it on a server that lacks it results in a service or status error.
		return this.<String>call(
				getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RequestAccessToken")),
				new MethodArgumentTransformer() {
					public String toAccessToken(Variant[] v) {
						// Only the first output is read, and it is cast to String as the access
						// token.
						return (String) v[0].getValue();
					}

					@Override
					public Object fromVariantArray(Variant[] v) {
						return toAccessToken(v);
					}
				}, token, resourceUri);
	}

	/**
	 * Calls the RequestAccessToken method asynchronously.
	 */
	public AsyncResult<? extends String> requestAccessTokenAsync(
			UserIdentityToken token, String resourceUri) {
		// The call mirrors the synchronous requestAccessToken, and its output mapping must be kept
		// identical to it.
		return callAsync(
				getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RequestAccessToken")),
				new MethodArgumentTransformer() {
					public String toAccessToken(Variant[] v) {
						return (String) v[0].getValue();
					}

					@Override
					public Object fromVariantArray(Variant[] v) {
						return toAccessToken(v);
					}
				}, token, resourceUri);
	}

}
