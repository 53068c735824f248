package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * Stores the current Key credential.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18001")
public interface KeyCredentialConfigurationType extends BaseObjectType {
  /**
   * Browse name of the mandatory ResourceUri property.
   */
  public static final String RESOURCE_URI = "ResourceUri";

  /**
   * Browse name of the mandatory ProfileUri property.
   */
  public static final String PROFILE_URI = "ProfileUri";

  /**
   * Browse name of the optional ServiceStatus property that holds the StatusCode from the last
   * service call.
   */
  public static final String SERVICE_STATUS = "ServiceStatus";

  /**
   * Browse name of the optional EndpointUrls property, a string array.
   */
  public static final String ENDPOINT_URLS = "EndpointUrls";

  /**
   * Browse name of the optional DeleteCredential method, which takes no arguments.
   */
  public static final String DELETE_CREDENTIAL = "DeleteCredential";

  /**
   * Browse name of the optional UpdateCredential method.
   */
  public static final String UPDATE_CREDENTIAL = "UpdateCredential";

  /**
   * Browse name of the optional GetEncryptingKey method; its two results come back in
   * GetEncryptingKeyMethodOutputs.
   */
  public static final String GET_ENCRYPTING_KEY = "GetEncryptingKey";

  /**
   * Get the node for ResourceUri. The URI for the the application resource
   * protected by the credential.
   */
  @Mandatory
  public UaProperty getResourceUriNode();

  /**
   * ResourceUri
   * <p>
   * The URI for the the application resource protected by the credential.
   */
  @Mandatory
  public String getResourceUri();

  /**
   * ResourceUri
   * <p>
   * The URI for the the application resource protected by the credential.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setResourceUri(String value) throws StatusException;

  /**
   * Get the node for ProfileUri. The profile uri for the credential.
   */
  @Mandatory
  public UaProperty getProfileUriNode();

  /**
   * ProfileUri
   * <p>
   * The profile uri for the credential.
   */
  @Mandatory
  public String getProfileUri();

  /**
   * ProfileUri
   * <p>
   * The profile uri for the credential.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setProfileUri(String value) throws StatusException;

  /**
   * Get the node for ServiceStatus. The last result of a call to the credential
   * service.
   */
  @Optional
  public UaProperty getServiceStatusNode();

  /**
   * ServiceStatus
   * <p>
   * The last result of a call to the credential service.
   */
  @Optional
  public StatusCode getServiceStatus();

  /**
   * ServiceStatus
   * <p>
   * The last result of a call to the credential service.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setServiceStatus(StatusCode value) throws StatusException;

  /**
   * Get the node for EndpointUrls. The endpoints that can be used to call the
   * credential service.
   */
  @Optional
  public UaProperty getEndpointUrlsNode();

  /**
   * EndpointUrls
   * <p>
   * The endpoints that can be used to call the credential service.
   */
  @Optional
  public String[] getEndpointUrls();

  /**
   * EndpointUrls
   * <p>
   * The endpoints that can be used to call the credential service.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setEndpointUrls(String[] value) throws StatusException;

  /**
   * Get the node for DeleteCredential. Deletes the credential.
   */
  @Optional
  public UaMethod getDeleteCredentialNode();

  /**
   * DeleteCredential
   * <p>
   * Deletes the credential.
   */
  public void deleteCredential() throws StatusException, ServiceException;

  /**
   * Get the node for UpdateCredential. Update the credential secret.
   */
  @Optional
  public UaMethod getUpdateCredentialNode();

  /**
   * UpdateCredential
   * <p>
   * Update the credential secret.
   */
  public void updateCredential(String encryptedSecret,
      ByteString signingKey, String userTokenPolicy,
      String securityPolicy) throws StatusException, ServiceException;

  /**
   * Get the node for GetEncryptingKey. Returns the encrypting key to use.s
   */
  @Optional
  public UaMethod getGetEncryptingKeyNode();

  /**
   * GetEncryptingKey
   * <p>
   * Returns the encrypting key to use.s
   */
  public GetEncryptingKeyMethodOutputs getEncryptingKey(String userTokenPolicy,
      String securityPolicy) throws StatusException, ServiceException;

  /**
   * Holds the GetEncryptingKey results. The field order matters because asVariantArray emits them
   * by position.
   */
  public static class GetEncryptingKeyMethodOutputs
      implements MethodOutputArguments {
    protected ByteString f_publicKey;

    protected String f_revisedSecurityPolicyUri;

    /**
     * Stores both values as passed; null is not rejected here.
     */
    public GetEncryptingKeyMethodOutputs(ByteString publicKey,
        String revisedSecurityPolicyUri) {
      this.f_publicKey = publicKey;
      this.f_revisedSecurityPolicyUri = revisedSecurityPolicyUri;
    }

    public ByteString getPublicKey() {
      return f_publicKey;
    }

    public String getRevisedSecurityPolicyUri() {
      return f_revisedSecurityPolicyUri;
    }

    /**
     * Final so that subclasses keep the output order fixed: public key first, revised security
     * policy URI second.
     */
    @Override
    public final Variant[] asVariantArray() {
      // Each field is wrapped in its own Variant, in declared output order; a null field becomes a
      // Variant holding null.
      return new Variant[] {new Variant(f_publicKey),
          new Variant(f_revisedSecurityPolicyUri)};
    }
  }
}
