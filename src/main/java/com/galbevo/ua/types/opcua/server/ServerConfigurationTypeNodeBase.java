/*
 * Server-side base for the server configuration object type, giving typed access to its four
 * mandatory properties and its CertificateGroups folder, and dispatching its four methods.
 * Property getters find a child by browse name, throw RuntimeException if it is missing and cast
 * the stored value; setters also wrap any StatusException. Method calls come from clients through
 * callMethod or in-process through the public methods with the internal context. Both paths go
 * through an invoke helper that prefers a static implementation object and otherwise calls the
 * abstract on-hook a subclass supplies. The initializer and the implementations are static, so
 * every instance shares them.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ServerConfigurationType;

/**
 * NodeId: nsu=http://seltevex.org/UA/;i=12581 <br>
 * Has Supertype: com.galbevo.ua.types.opcua.server.BaseObjectTypeNode
 * <br>
 * <li>Property: MulticastDnsEnabled, Boolean, PropertyType, Mandatory</li>
 * <li>Property: MaxTrustListSize, UInt32, PropertyType, Mandatory</li>
 * <li>Property: ServerCapabilities, String[], PropertyType, Mandatory</li>
 * <li>Property: SupportedPrivateKeyFormats, String[], PropertyType,
 * Mandatory</li> <li>Object: CertificateGroups,
 * CertificateGroupFolderType, Mandatory</li> <li>Method:
 * ApplyChanges, Mandatory</li> <li>Method: UpdateCertificate,
 * Mandatory</li> <li>Method: GetRejectedList, Mandatory</li> <li>Method:
 * CreateSigningRequest, Mandatory</li><br>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12581")
public abstract class ServerConfigurationTypeNodeBase extends BaseObjectTypeNode implements
    ServerConfigurationType {

  /**
   * Static, so one initializer serves every node of this type; it affects a node only if it is set
   * before that node's afterCreate runs, and null means no extra setup.
   */
  private static GeneratedNodeInitializer<ServerConfigurationTypeNode> nodeInitializer = null;

  /**
   * This and the next three static fields hold optional method handlers shared by all instances;
   * when one is non-null, the matching invoke helper calls it instead of the abstract on-hook.
   */
  private static ServerConfigurationTypeApplyChangesMethod applyChangesMethod = null;

  private static ServerConfigurationTypeUpdateCertificateMethod updateCertificateMethod = null;

  private static ServerConfigurationTypeGetRejectedListMethod getRejectedListMethod = null;

  private static ServerConfigurationTypeCreateSigningRequestMethod createSigningRequestMethod =
      null;

  protected ServerConfigurationTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Child setup runs after the base's own afterCreate and before the initializer, so the
    // initializer runs after CertificateGroups has gone through callAfterCreateIfExists.
    callAfterCreateIfExists(getCertificateGroupsNode());

    final GeneratedNodeInitializer<ServerConfigurationTypeNode> initializer =
        getServerConfigurationTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes this instance is a ServerConfigurationTypeNode; when an initializer is
      // set, any other subclass fails here with ClassCastException.
      initializer.init((ServerConfigurationTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ServerConfigurationTypeNode>
      getServerConfigurationTypeNodeInitializer() {
    return nodeInitializer;
  }

  /**
   * Replaces the initializer for all instances; nodes already created are not re-initialized,
   * because this class calls init only from afterCreate.
   */
  public static void setServerConfigurationTypeNodeInitializer(
      GeneratedNodeInitializer<ServerConfigurationTypeNode> value) {
    nodeInitializer = value;
  }

  /**
   * Get the MulticastDnsEnabled node.
   *
   * @return MulticastDnsEnabled node, null if not found
   */
  @Override
  @Mandatory
  public UaProperty getMulticastDnsEnabledNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MulticastDnsEnabled"));
  }

  /**
   * Get the required MulticastDnsEnabled value.
   *
   * @return Boolean
   * @throws RuntimeException
   *           if the node does not exist.
   */
  @Override
  @Mandatory
  public Boolean isMulticastDnsEnabled() {
    final UaVariable n = getMulticastDnsEnabledNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node MulticastDnsEnabled does not exist");
    }
    // Unwraps three levels of getValue and casts the result; a stored value that is not a Boolean
    // throws ClassCastException, while a null innermost value is returned as null.
    return (Boolean) n.getValue().getValue().getValue();
  }

  /**
   * Set the MulticastDnsEnabled value.
   *
   * @param value
   *          the new value.
   * @throws RuntimeException
   *           if the node does not exist or the operation
   *           fails due to StatusException.
   */
  @Override
  @Mandatory
  public void setMulticastDnsEnabled(Boolean value) {
    final UaVariable n = getMulticastDnsEnabledNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting MulticastDnsEnabled failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        // The checked StatusException from setValue is rethrown unchecked with its cause kept, so
        // callers need no throws clause but can still reach the original status.
        n.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting MulticastDnsEnabled failed unexpectedly", e);
      }
    }
  }

  /**
   * Get the MaxTrustListSize node.
   *
   * @return MaxTrustListSize node, null if not found
   */
  @Override
  @Mandatory
  public UaProperty getMaxTrustListSizeNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxTrustListSize"));
  }

  /**
   * Get the required MaxTrustListSize value.
   *
   * @return UnsignedInteger
   * @throws RuntimeException
   *           if the node does not exist.
   */
  @Override
  @Mandatory
  public UnsignedInteger getMaxTrustListSize() {
    final UaVariable n = getMaxTrustListSizeNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node MaxTrustListSize does not exist");
    }
    // Same unwrapping as isMulticastDnsEnabled; the stored value must be an UnsignedInteger rather
    // than a boxed Long or Integer, or the cast fails.
    return (UnsignedInteger) n.getValue().getValue().getValue();
  }

  /**
   * Set the MaxTrustListSize value.
   *
   * @param value
   *          the new value.
   * @throws RuntimeException
   *           if the node does not exist or the operation
   *           fails due to StatusException.
   */
  @Override
  @Mandatory
  public void setMaxTrustListSize(UnsignedInteger value) {
    final UaVariable n = getMaxTrustListSizeNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting MaxTrustListSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        n.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting MaxTrustListSize failed unexpectedly", e);
      }
    }
  }

  /**
   * Set the MaxTrustListSize value.
   *
   * @param value
   *          the new value.
   * @throws RuntimeException
   *           if the node does not exist or the operation
   *           fails due to StatusException.
   */
  public void setMaxTrustListSize(long value) {
    // Converts the primitive through UnsignedInteger.valueOf and reuses the typed setter, so
    // missing-node and StatusException handling are the same; for example, 500 becomes
    // UnsignedInteger 500 before it is written.
    setMaxTrustListSize(UnsignedInteger.valueOf(value));
  }

  /**
   * Get the ServerCapabilities node.
   *
   * @return ServerCapabilities node, null if not found
   */
  @Override
  @Mandatory
  public UaProperty getServerCapabilitiesNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerCapabilities"));
  }

  /**
   * Get the required ServerCapabilities value.
   *
   * @return String[]
   * @throws RuntimeException
   *           if the node does not exist.
   */
  @Override
  @Mandatory
  public String[] getServerCapabilities() {
    final UaVariable n = getServerCapabilitiesNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ServerCapabilities does not exist");
    }
    // The cast needs a real String array; an array of another element type stored in the property
    // throws ClassCastException.
    return (String[]) n.getValue().getValue().getValue();
  }

  /**
   * Set the ServerCapabilities value.
   *
   * @param value
   *          the new value.
   * @throws RuntimeException
   *           if the node does not exist or the operation
   *           fails due to StatusException.
   */
  @Override
  @Mandatory
  public void setServerCapabilities(String[] value) {
    final UaVariable n = getServerCapabilitiesNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting ServerCapabilities failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        n.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting ServerCapabilities failed unexpectedly", e);
      }
    }
  }

  /**
   * Get the SupportedPrivateKeyFormats node.
   *
   * @return SupportedPrivateKeyFormats node, null if not found
   */
  @Override
  @Mandatory
  public UaProperty getSupportedPrivateKeyFormatsNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportedPrivateKeyFormats"));
  }

  /**
   * Get the required SupportedPrivateKeyFormats value.
   *
   * @return String[]
   * @throws RuntimeException
   *           if the node does not exist.
   */
  @Override
  @Mandatory
  public String[] getSupportedPrivateKeyFormats() {
    final UaVariable n = getSupportedPrivateKeyFormatsNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SupportedPrivateKeyFormats does not exist");
    }
    return (String[]) n.getValue().getValue().getValue();
  }

  /**
   * Set the SupportedPrivateKeyFormats value.
   *
   * @param value
   *          the new value.
   * @throws RuntimeException
   *           if the node does not exist or the operation
   *           fails due to StatusException.
   */
  @Override
  @Mandatory
  public void setSupportedPrivateKeyFormats(String[] value) {
    final UaVariable n = getSupportedPrivateKeyFormatsNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SupportedPrivateKeyFormats failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        n.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting SupportedPrivateKeyFormats failed unexpectedly", e);
      }
    }
  }

  /**
   * Get the required CertificateGroups node.
   *
   * @return CertificateGroupFolderTypeNode
   */
  @Override
  @Mandatory
  public CertificateGroupFolderTypeNode getCertificateGroupsNode() {
    // Unlike the property getters, this has no null check; casting a null component gives null,
    // while a component of another type throws ClassCastException.
    return (CertificateGroupFolderTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CertificateGroups"));
  }

  /**
   * Entry point for client method calls on this object. methodId is compared against each method
   * component by browse name, and the first match runs its invoke helper with the client's
   * context; anything unmatched goes to the superclass. Inputs are read by position and cast, so
   * inputValues must follow each method's order and types. inputArgumentResults and
   * inputArgumentDiagnosticInfos are only passed on in the fallback branch.
   */
  @Override
  public Variant[] callMethod(ServiceContext sc, NodeId methodId, Variant[] inputValues,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ApplyChanges"), methodId)) {
      invokeApplyChanges(sc);
      // Returns null rather than an output array, because ApplyChanges yields no value.
      return null;
    } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "UpdateCertificate"),
        methodId)) {
      // The six inputs map in order to group id, type id, certificate, issuer certificates,
      // private key format and private key; the Boolean result becomes the single output Variant.
      return new Variant[] {
          new Variant(invokeUpdateCertificate(sc, (NodeId) inputValues[0].getValue(),
              (NodeId) inputValues[1].getValue(), (ByteString) inputValues[2].getValue(),
              (ByteString[]) inputValues[3].getValue(),
              (String) inputValues[4].getValue(),
              (ByteString) inputValues[5].getValue()))};
    } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetRejectedList"),
        methodId)) {
      // GetRejectedList takes no inputs, so inputValues is not read here; the whole ByteString
      // array is wrapped as one output Variant.
      return new Variant[] {new Variant(invokeGetRejectedList(sc))};
    } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CreateSigningRequest"),
        methodId)) {
      // The five inputs are, in order, group id, type id, subject name, regenerate flag and nonce;
      // a null flag input is passed through as null, not defaulted.
      return new Variant[] {
          new Variant(invokeCreateSigningRequest(sc, (NodeId) inputValues[0].getValue(),
              (NodeId) inputValues[1].getValue(), (String) inputValues[2].getValue(),
              (Boolean) inputValues[3].getValue(),
              (ByteString) inputValues[4].getValue()))};
    } else {
      // Methods this type does not match are resolved by the superclass with all original
      // arguments.
      return super.callMethod(sc, methodId, inputValues, inputArgumentResults,
          inputArgumentDiagnosticInfos);
    }
  }

  /**
   * Get the required ApplyChanges node.
   *
   * @return UaMethod
   */
  @Override
  @Mandatory
  public UaMethod getApplyChangesNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "ApplyChanges"));
  }

  /**
   * Fallback used by invokeApplyChanges only when no static implementation is registered;
   * subclasses supply the behavior or signal failure with StatusException.
   */
  protected abstract void onApplyChanges(ServiceContext sc) throws StatusException;

  @Override
  public void applyChanges() throws StatusException {
    // In-process callers go through the same dispatch as client calls, with the internal operation
    // context in place of a client's context.
    invokeApplyChanges(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  private void invokeApplyChanges(ServiceContext sc) throws StatusException {
    // A registered implementation wins over onApplyChanges; the static field is read on every
    // call, so changing it takes effect on the next call for every instance.
    final ServerConfigurationTypeApplyChangesMethod m = getApplyChangesMethodImplementation();
    if (m != null) {
      m.applyChanges(sc, (ServerConfigurationTypeNode) this);
    } else {
      onApplyChanges(sc);
    }
  }

  public static ServerConfigurationTypeApplyChangesMethod getApplyChangesMethodImplementation() {
    return applyChangesMethod;
  }

  /**
   * Passing null restores the onApplyChanges fallback for all instances.
   */
  public static void setApplyChangesMethodImplementation(
      ServerConfigurationTypeApplyChangesMethod method) {
    applyChangesMethod = method;
  }

  /**
   * Get the required UpdateCertificate node.
   *
   * @return UaMethod
   */
  @Override
  @Mandatory
  public UaMethod getUpdateCertificateNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "UpdateCertificate"));
  }

  protected abstract Boolean onUpdateCertificate(ServiceContext sc, NodeId certificateGroupId,
      NodeId certificateTypeId, ByteString certificate, ByteString[] issuerCertificates,
      String privateKeyFormat, ByteString privateKey) throws StatusException;

  @Override
  public Boolean updateCertificate(NodeId certificateGroupId, NodeId certificateTypeId,
      ByteString certificate, ByteString[] issuerCertificates, String privateKeyFormat,
      ByteString privateKey) throws StatusException {
    return invokeUpdateCertificate(ServiceContext.INTERNAL_OPERATION_CONTEXT, certificateGroupId,
        certificateTypeId, certificate, issuerCertificates, privateKeyFormat, privateKey);
  }

  private Boolean invokeUpdateCertificate(ServiceContext sc, NodeId certificateGroupId,
      NodeId certificateTypeId, ByteString certificate, ByteString[] issuerCertificates,
      String privateKeyFormat, ByteString privateKey) throws StatusException {
    Boolean result;
    final ServerConfigurationTypeUpdateCertificateMethod m = getUpdateCertificateMethodImplementation();
    // Same precedence as ApplyChanges: a registered handler receives the node and all six
    // arguments unchanged; otherwise onUpdateCertificate computes the Boolean.
    if (m != null) {
      result = m.updateCertificate(sc, (ServerConfigurationTypeNode) this, certificateGroupId,
          certificateTypeId, certificate, issuerCertificates, privateKeyFormat, privateKey);
    } else {
      result = onUpdateCertificate(sc, certificateGroupId, certificateTypeId, certificate,
          issuerCertificates, privateKeyFormat, privateKey);
    }
    return result;
  }

  public static ServerConfigurationTypeUpdateCertificateMethod
      getUpdateCertificateMethodImplementation() {
    return updateCertificateMethod;
  }

  public static void setUpdateCertificateMethodImplementation(
      ServerConfigurationTypeUpdateCertificateMethod method) {
    updateCertificateMethod = method;
  }

  /**
   * Get the required GetRejectedList node.
   *
   * @return UaMethod
   */
  @Override
  @Mandatory
  public UaMethod getGetRejectedListNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GetRejectedList"));
  }

  /**
   * Fallback for GetRejectedList; whatever array it returns, including null or empty, goes back to
   * callMethod without checks.
   */
  protected abstract ByteString[] onGetRejectedList(ServiceContext sc) throws StatusException;

  @Override
  public ByteString[] getRejectedList() throws StatusException {
    return invokeGetRejectedList(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  private ByteString[] invokeGetRejectedList(ServiceContext sc) throws StatusException {
    ByteString[] result;
    final ServerConfigurationTypeGetRejectedListMethod m = getGetRejectedListMethodImplementation();
    if (m != null) {
      result = m.getRejectedList(sc, (ServerConfigurationTypeNode) this);
    } else {
      result = onGetRejectedList(sc);
    }
    return result;
  }

  public static ServerConfigurationTypeGetRejectedListMethod getGetRejectedListMethodImplementation() {
    return getRejectedListMethod;
  }

  /**
   * Null restores the onGetRejectedList fallback.
   */
  public static void setGetRejectedListMethodImplementation(
      ServerConfigurationTypeGetRejectedListMethod method) {
    getRejectedListMethod = method;
  }

  /**
   * Get the required CreateSigningRequest node.
   *
   * @return UaMethod
   */
  @Override
  @Mandatory
  public UaMethod getCreateSigningRequestNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateSigningRequest"));
  }

  /**
   * Fallback for CreateSigningRequest, reached only when no handler is registered; it receives the
   * inputs exactly as callMethod cast them.
   */
  protected abstract ByteString onCreateSigningRequest(ServiceContext sc,
      NodeId certificateGroupId, NodeId certificateTypeId, String subjectName,
      Boolean regeneratePrivateKey, ByteString nonce) throws StatusException;

  @Override
  public ByteString createSigningRequest(NodeId certificateGroupId, NodeId certificateTypeId,
      String subjectName, Boolean regeneratePrivateKey, ByteString nonce) throws StatusException {
    // Internal callers share the dispatch with client calls; only the context differs.
    return invokeCreateSigningRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, certificateGroupId,
        certificateTypeId, subjectName, regeneratePrivateKey, nonce);
  }

  private ByteString invokeCreateSigningRequest(ServiceContext sc, NodeId certificateGroupId,
      NodeId certificateTypeId, String subjectName, Boolean regeneratePrivateKey, ByteString nonce)
      throws StatusException {
    ByteString result;
    final ServerConfigurationTypeCreateSigningRequestMethod m =
        getCreateSigningRequestMethodImplementation();
    // A non-null handler replaces onCreateSigningRequest entirely; the hook is not called on this
    // path.
    if (m != null) {
      result = m.createSigningRequest(sc, (ServerConfigurationTypeNode) this, certificateGroupId,
          certificateTypeId, subjectName, regeneratePrivateKey, nonce);
    } else {
      result = onCreateSigningRequest(sc, certificateGroupId, certificateTypeId, subjectName,
          regeneratePrivateKey, nonce);
    }
    return result;
  }

  public static ServerConfigurationTypeCreateSigningRequestMethod
      getCreateSigningRequestMethodImplementation() {
    return createSigningRequestMethod;
  }

  /**
   * Because the field is static, this affects every instance at once, including nodes created
   * earlier.
   */
  public static void setCreateSigningRequestMethodImplementation(
      ServerConfigurationTypeCreateSigningRequestMethod method) {
    createSigningRequestMethod = method;
  }
}
