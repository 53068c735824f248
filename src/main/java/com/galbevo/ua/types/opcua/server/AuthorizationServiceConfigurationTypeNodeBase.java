/*
 * Gives an object node three mandatory properties that describe an authorization service: two
 * strings, IssuerEndpointUrl and ServiceUri, and a ByteString certificate. Every accessor first
 * looks the property up by qualified name. Getters throw a RuntimeException when the property is
 * missing and cast the unwrapped value to the declared type. Setters write through the property
 * and rethrow StatusException unchecked. After construction, afterCreate runs the superclass's
 * steps and then a class-wide initializer, if one was registered through the static setter before
 * the node was created. Unlike the audit event bases, this class extends the base object node, and
 * it forwards method calls unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuthorizationServiceConfigurationType;

/**
 * A base for {@link com.galbevo.ua.types.opcua.AuthorizationServiceConfigurationType}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17852")
public abstract class AuthorizationServiceConfigurationTypeNodeBase
  extends BaseObjectTypeNode
  implements AuthorizationServiceConfigurationType
{
  /**
   * Shared by all nodes of this type; while it is null, no extra initialization runs.
   */
  private static GeneratedNodeInitializer<AuthorizationServiceConfigurationTypeNode> authorizationServiceConfigurationTypeNodeInitializer;

  /**
   * Protected, so instances come only through subclasses or code in this package.
   */
  protected AuthorizationServiceConfigurationTypeNodeBase(NodeManagerUaNode nodeManager,
                                                          NodeId nodeId,
                                                          QualifiedName browseName,
                                                          LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Inherited creation finishes before the initializer runs, so the initializer sees a node whose
   * superclass setup is complete.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    final GeneratedNodeInitializer<AuthorizationServiceConfigurationTypeNode> initializer = getAuthorizationServiceConfigurationTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes this object is an AuthorizationServiceConfigurationTypeNode; any other
      // subclass would throw ClassCastException.
      initializer.init((AuthorizationServiceConfigurationTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<AuthorizationServiceConfigurationTypeNode> getAuthorizationServiceConfigurationTypeNodeInitializer() {
    return authorizationServiceConfigurationTypeNodeInitializer;
  }

  /**
   * afterCreate reads this field at creation time, so a new value affects only nodes created after
   * the call; null disables the hook.
   */
  public static void setAuthorizationServiceConfigurationTypeNodeInitializer(GeneratedNodeInitializer<AuthorizationServiceConfigurationTypeNode> value) {
    authorizationServiceConfigurationTypeNodeInitializer = value;
  }

  /**
   * The endpoint URL of the associated Issuer Endpoint.
   */
  @Override
  @Mandatory
  public UaProperty getIssuerEndpointUrlNode() {
    // Returns null when no property by this name exists; the value accessors turn that into a
    // RuntimeException.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "IssuerEndpointUrl"));
  }

  /**
   * The endpoint URL of the associated Issuer Endpoint.
   * @see #getIssuerEndpointUrlNode()
   * @see #setIssuerEndpointUrl(String)
   */
  @Override
  @Mandatory
  public String getIssuerEndpointUrl() {
    UaVariable node = getIssuerEndpointUrlNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node IssuerEndpointUrl does not exist");
    }
    // Throws ClassCastException if the property holds anything other than a String.
    return (String) node.getValue().getValue().getValue();
  }

  /**
   * The endpoint URL of the associated Issuer Endpoint.
   * @see #getIssuerEndpointUrlNode()
   * @see #getIssuerEndpointUrl()
   */
  @Override
  @Mandatory
  public void setIssuerEndpointUrl(String value) {
    final UaVariable node = getIssuerEndpointUrlNode();
    if (node == null) {
      throw new RuntimeException("Setting IssuerEndpointUrl failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // Wrapping keeps the StatusException as the cause, so the underlying status stays reachable
      // from the RuntimeException.
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting IssuerEndpointUrl failed unexpectedly", e);
    }
  }

  /**
   * The URI of the authorization service provider.
   */
  @Override
  @Mandatory
  public UaProperty getServiceUriNode() {
    // Uses the same lookup as IssuerEndpointUrl, keyed on the ServiceUri browse name.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServiceUri"));
  }

  /**
   * The URI of the authorization service provider.
   * @see #getServiceUriNode()
   * @see #setServiceUri(String)
   */
  @Override
  @Mandatory
  public String getServiceUri() {
    UaVariable node = getServiceUriNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node ServiceUri does not exist");
    }
    return (String) node.getValue().getValue().getValue();
  }

  /**
   * The URI of the authorization service provider.
   * @see #getServiceUriNode()
   * @see #getServiceUri()
   */
  @Override
  @Mandatory
  public void setServiceUri(String value) {
    final UaVariable node = getServiceUriNode();
    if (node == null) {
      throw new RuntimeException("Setting ServiceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ServiceUri failed unexpectedly", e);
    }
  }

  /**
   * Authorization service's certificate.
   */
  @Override
  @Mandatory
  public UaProperty getServiceCertificateNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServiceCertificate"));
  }

  /**
   * Authorization service's certificate.
   * @see #getServiceCertificateNode()
   * @see #setServiceCertificate(ByteString)
   */
  @Override
  @Mandatory
  public ByteString getServiceCertificate() {
    UaVariable node = getServiceCertificateNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node ServiceCertificate does not exist");
    }
    // Returns the stored ByteString as is: it is cast without any parsing or check of its content,
    // and a value of another type throws ClassCastException.
    return (ByteString) node.getValue().getValue().getValue();
  }

  /**
   * Authorization service's certificate.
   * @see #getServiceCertificateNode()
   * @see #getServiceCertificate()
   */
  @Override
  @Mandatory
  public void setServiceCertificate(ByteString value) {
    final UaVariable node = getServiceCertificateNode();
    if (node == null) {
      throw new RuntimeException("Setting ServiceCertificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // The bytes are written as given; nothing here checks that they form a valid certificate.
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ServiceCertificate failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
                              NodeId methodId,
                              Variant[] inputArguments,
                              StatusCode[] inputArgumentResults,
                              DiagnosticInfo[] inputArgumentDiagnosticInfos) throws
      StatusException {
    // No methods are handled by this type, so the call and all its arrays are forwarded to the
    // superclass unchanged.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

  }
}
