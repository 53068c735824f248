package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.gds.KeyCredentialServiceType;
import com.galbevo.ua.types.opcua.client.BaseObjectTypeImpl;

/**
 * Client-side proxy for a KeyCredentialServiceType object in the GDS namespace. Every property and
 * method is found by its browse name in that namespace, so a renamed child on the server makes the
 * getters return null and the calls fail.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1020")
public abstract class KeyCredentialServiceTypeImplBase extends BaseObjectTypeImpl implements KeyCredentialServiceType {
  /**
   * Instances are built by the node factory from these parameters, which is why the constructor is
   * protected.
   */
  protected KeyCredentialServiceTypeImplBase(UaNode.Parameters parameters) {
    super(parameters);
  }

  /**
   * The resource URI of an UA resource used for a credential.
   *
   * @return the node, or null if not set
   */
  @Mandatory
  @Override
  public UaProperty getResourceUriNode() {
    // The lookup goes through the qualified name and not a cached reference, so each call asks the
    // node's current children again.
    return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "ResourceUri"));
  }

  /**
   * Returns null when the property node is absent. It does not throw, even though the property is
   * annotated as mandatory.
   */
  @Mandatory
  @Override
  public String getResourceUri() {
    // This null check is what lets a missing node come back as null and not as a
    // NullPointerException.
    UaVariable r = getResourceUriNode();
    if (r == null) {
      return null;
    }
    // Unwraps DataValue, then Variant, then the raw object. The cast throws ClassCastException if
    // the server holds a non-string value.
    return (String) r.getValue().getValue().getValue();
  }

  /**
   * Unlike the getter, this throws when the node is missing, so callers cannot tell "absent" from
   * "set" by watching for null.
   */
  @Mandatory
  @Override
  public void setResourceUri(String v) throws StatusException {
    UaVariable n = getResourceUriNode();
    if (n == null) {
      // The message says "Optional" even for this mandatory property. It is an unchecked
      // exception, separate from the declared StatusException.
      throw new RuntimeException("Setting ResourceUri failed, the Optional node does not exist)");
    }
    // Any write failure reported by the node surfaces as a StatusException.
    n.setValue(v);
  }

  /**
   * The profile URIs for the application host and resource.
   *
   * @return the node, or null if not set
   */
  @Mandatory
  @Override
  public UaProperty getProfileUrisNode() {
    // The same lookup pattern is used as for ResourceUri, with the child name ProfileUris.
    return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "ProfileUris"));
  }

  /**
   * Returns null both when the node is missing and when the stored value is null.
   */
  @Mandatory
  @Override
  public String[] getProfileUris() {
    UaVariable r = getProfileUrisNode();
    if (r == null) {
      return null;
    }
    // The array is returned exactly as held in the Variant, so changes made by the caller can
    // reach the cached value.
    return (String[]) ((String[]) r.getValue().getValue().getValue());
  }

  /**
   * Throws an unchecked exception when the node is missing. A null array is passed on to setValue
   * as is.
   */
  @Mandatory
  @Override
  public void setProfileUris(String[] v) throws StatusException {
    UaVariable n = getProfileUrisNode();
    if (n == null) {
      throw new RuntimeException("Setting ProfileUris failed, the Optional node does not exist)");
    }
    n.setValue(v);
  }

  /**
   * The security profile URIs supported by the GDS which should be used by applications.
   *
   * @return the node, or null if not set
   */
  @Optional
  @Override
  public UaProperty getSecurityPolicyUrisNode() {
    // Optional child: servers may leave it out, so expect null here.
    return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "SecurityPolicyUris"));
  }

  /**
   * A null result means either that the optional node does not exist or that it holds no value.
   */
  @Optional
  @Override
  public String[] getSecurityPolicyUris() {
    UaVariable r = getSecurityPolicyUrisNode();
    if (r == null) {
      return null;
    }
    return (String[]) ((String[]) r.getValue().getValue().getValue());
  }

  /**
   * Callers should check getSecurityPolicyUrisNode() first, because calling this on a server
   * without the node throws a RuntimeException.
   */
  @Optional
  @Override
  public void setSecurityPolicyUris(String[] v) throws StatusException {
    UaVariable n = getSecurityPolicyUrisNode();
    if (n == null) {
      throw new RuntimeException("Setting SecurityPolicyUris failed, the Optional node does not exist)");
    }
    n.setValue(v);
  }

  /**
   * A method used by a client to initiate the renew key pair process.
   *
   * @return the node, or null if not set
   */
  @Mandatory
  @Override
  public UaMethod getStartRequestNode() {
    // The cast to UaMethod assumes the component with this name is a method node. Any other node
    // class fails the cast.
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartRequest"));
  }

  /**
   * A method used by a client to initiate the renew key pair process.
   *
   * @param subjectName
   *          The subject name for the requested credential.
   * @param privateKeyPassword
   *          The current or new password for the private key. If a certificate is provided the password shall match the certificate. For a certificate request a password with a minimum length of 32 bytes shall be provided. Users should create a strong password using
   *          random characters or a passphrase as described in EAP-Diceware. An empty password can be passed for new key pair. In this case the GDS uses an
   *          application defined default password. The way how this default password is generated is outside the scope of this specification. A null value indicates that the password for the private key has not changed.
   * @param privateKeyFormat
   *          The format of the private key (see X509Pfx).
   * @param certificateTypeIds
   *          A list of certificate type ids for which a new key pair certificate is requested.
   * @return the request id
   * @exception MethodCallStatusException
   *              the method call failed with a bad status
   * @exception ServiceException
   *              a service exception occurred during the method call
   **/
  @Override
  public NodeId startRequest(String subjectName, ByteString privateKeyPassword, String privateKeyFormat, NodeId[] certificateTypeIds)
      throws MethodCallStatusException, ServiceException {
    // Synchronous call. The four input arguments are sent in the order given here, which must
    // match the method's declared input arguments.
    return this.<NodeId>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartRequest")),
        new MethodArgumentTransformer() {
          // Reads only the first output, the request id. A server that returns no outputs causes
          // an ArrayIndexOutOfBoundsException here.
          public NodeId extractAsyncStartRequestNodeId(Variant[] vars) {
            return (NodeId) vars[0].getValue();
          }

          // The call machinery uses this hook to turn the raw output variants into the typed
          // result.
          @Override
          public Object fromVariantArray(Variant[] vars) {
            return extractAsyncStartRequestNodeId(vars);
          }
        }, new Object[] { subjectName, privateKeyPassword, privateKeyFormat, certificateTypeIds });
  }

  /**
   * A method used by a client to initiate the renew key pair process.
   *
   * @param subjectName
   *          The subject name for the requested credential.
   * @param privateKeyPassword
   *          The current or new password for the private key. If a certificate is provided the password shall match the certificate. For a certificate request a password with a minimum length of 32 bytes shall be provided. Users should create a strong password using
   *          random characters or a passphrase as described in EAP-Diceware. An empty password can be passed for new key pair. In this case the GDS uses an
   *          application defined default password. The way how this default password is generated is outside the scope of this specification. A null value indicates that the password for the private key has not changed.
   * @param privateKeyFormat
   *          The format of the private key (see X509Pfx).
   * @param certificateTypeIds
   *          A list of certificate type ids for which a new key pair certificate is requested.
   * @return the async result, which can be used to get the results.
   **/
  public AsyncResult<? extends NodeId> startRequestAsync(String subjectName, ByteString privateKeyPassword, String privateKeyFormat,
      NodeId[] certificateTypeIds) {
    // Asynchronous variant. The argument order and output conversion are the same as in
    // startRequest, and the conversion runs when the result completes.
    return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartRequest")),
        new MethodArgumentTransformer() {
          // Same first-output extraction as the synchronous version. Keep the two in step.
          public NodeId extractAsyncStartRequestNodeId(Variant[] vars) {
            return (NodeId) vars[0].getValue();
          }

          @Override
          public Object fromVariantArray(Variant[] vars) {
            return extractAsyncStartRequestNodeId(vars);
          }
        }, new Object[] { subjectName, privateKeyPassword, privateKeyFormat, certificateTypeIds });
  }

  /**
   * A method used by a client to complete the process to renew a key pair.
   *
   * @return the node, or null if not set
   */
  @Mandatory
  @Override
  public UaMethod getFinishRequestNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"));
  }

  /**
   * A method used by a client to complete the process to renew a key pair.
   *
   * @param requestId
   *          The request id returned in StartNewKeyPairRequest.
   * @param returnPrivateKey
   *          Indicates whether a private key should be returned.
   * @return FinishRequestMethodOutputs
   * @exception MethodCallStatusException
   *              the method call failed with a bad status
   * @exception ServiceException
   *              a service exception occurred during the method call
   **/
  @Override
  public FinishRequestMethodOutputs finishRequest(NodeId requestId, Boolean returnPrivateKey) throws MethodCallStatusException, ServiceException {
    // Sends requestId and returnPrivateKey in this order, and maps the outputs into
    // FinishRequestMethodOutputs.
    return this.<FinishRequestMethodOutputs>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest")),
        new MethodArgumentTransformer() {
          // Expects at least five outputs in a fixed order: String, ByteString, String, String,
          // NodeId[]. Fewer outputs or other types throw at conversion time.
          public FinishRequestMethodOutputs extractAsyncFinishRequestOutputs(Variant[] vars) {
            return new FinishRequestMethodOutputs((String) vars[0].getValue(), (ByteString) vars[1].getValue(), (String) vars[2].getValue(), (String) vars[3].getValue(),
                (NodeId[]) ((NodeId[]) vars[4].getValue()));
          }

          // Delegates to the extractor so that the mapping is written in only one place per call
          // style.
          @Override
          public Object fromVariantArray(Variant[] vars) {
            return extractAsyncFinishRequestOutputs(vars);
          }
        }, new Object[] { requestId, returnPrivateKey });
  }

  /**
   * A method used by a client to complete the process to renew a key pair.
   *
   * @param requestId
   *          The request id returned in StartNewKeyPairRequest.
   * @param returnPrivateKey
   *          Indicates whether a private key should be returned.
   * @return the async result, which can be used to get FinishRequestMethodOutputs
   **/
  public AsyncResult<? extends FinishRequestMethodOutputs> finishRequestAsync(NodeId requestId, Boolean returnPrivateKey) {
    // Asynchronous variant of finishRequest. Its output mapping must stay the same as the
    // synchronous one.
    return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest")),
        new MethodArgumentTransformer() {
          // Duplicates the synchronous extractor. Any change to the output layout must be made in
          // both places.
          public FinishRequestMethodOutputs extractAsyncFinishRequestOutputs(Variant[] vars) {
            return new FinishRequestMethodOutputs((String) vars[0].getValue(), (ByteString) vars[1].getValue(), (String) vars[2].getValue(), (String) vars[3].getValue(),
                (NodeId[]) ((NodeId[]) vars[4].getValue()));
          }

          @Override
          public Object fromVariantArray(Variant[] vars) {
            return extractAsyncFinishRequestOutputs(vars);
          }
        }, new Object[] { requestId, returnPrivateKey });
  }

  /**
   * A method used by a client to request the revocation of an UA application instance certificate.
   *
   * @return the node, or null if not set
   */
  @Optional
  @Override
  public UaMethod getRevokeNode() {
    // Optional method: returns null when the server does not expose Revoke.
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "Revoke"));
  }

  /**
   * A method used by a client to request the revocation of an UA application instance certificate.
   *
   * @param certificateThumbprint
   *          The thumbprint of the certificate.
   * @exception MethodCallStatusException
   *              the method call failed with a bad status
   * @exception ServiceException
   *              a service exception occurred during the method call
   **/
  @Override
  public void revoke(String certificateThumbprint) throws MethodCallStatusException, ServiceException {
    // Fire-and-forget call with one argument. Any outputs are ignored.
    call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "Revoke")), certificateThumbprint);
  }

  /**
   * A method used by a client to request the revocation of an UA application instance certificate.
   *
   * @param certificateThumbprint
   *          The thumbprint of the certificate.
   * @return the async result, which can be used to get void
   **/
  public AsyncResult<Void> revokeAsync(String certificateThumbprint) {
    // The asynchronous form needs an explicit transformer even with no outputs, so that the result
    // type is Void.
    return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "Revoke")), new MethodArgumentTransformer() {
      // Always yields null, whatever outputs the server sends.
      public Void extractRevokeNothing(Variant[] vars) {
        return null;
      }

      @Override
      public Object fromVariantArray(Variant[] vars) {
        return extractRevokeNothing(vars);
      }
    }, new Object[] { certificateThumbprint });
  }
}
