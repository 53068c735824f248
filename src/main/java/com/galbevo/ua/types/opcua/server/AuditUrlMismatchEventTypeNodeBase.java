/*
 * Adds the mandatory EndpointUrl string property to the create-session audit event node it
 * extends. The getter finds the property by qualified name, throws a RuntimeException if it is
 * absent and casts the unwrapped value to String. The setter writes through the same property and
 * rethrows StatusException unchecked. afterCreate runs the superclass's creation steps, then a
 * class-wide initializer if one was registered with the static setter. Method calls go unchanged
 * to the superclass.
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
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditUrlMismatchEventType;

/**
 * A base for {@link com.galbevo.ua.types.opcua.AuditUrlMismatchEventType}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2748")
public abstract class AuditUrlMismatchEventTypeNodeBase
  extends AuditCreateSessionEventTypeNode
  implements AuditUrlMismatchEventType
{
  /**
   * Static, so one initializer serves every node of this type; it stays null until set.
   */
  private static GeneratedNodeInitializer<AuditUrlMismatchEventTypeNode> auditUrlMismatchEventTypeNodeInitializer;

  protected AuditUrlMismatchEventTypeNodeBase(NodeManagerUaNode nodeManager,
                                              NodeId nodeId,
                                              QualifiedName browseName,
                                              LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The super call comes first so that inherited creation is done before the initializer runs;
   * nodes created before registration never see the initializer.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    final GeneratedNodeInitializer<AuditUrlMismatchEventTypeNode> initializer = getAuditUrlMismatchEventTypeNodeInitializer();
    if (initializer != null) {
      // Requires this object to be an AuditUrlMismatchEventTypeNode, otherwise the cast throws
      // ClassCastException.
      initializer.init((AuditUrlMismatchEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<AuditUrlMismatchEventTypeNode> getAuditUrlMismatchEventTypeNodeInitializer() {
    return auditUrlMismatchEventTypeNodeInitializer;
  }

  public static void setAuditUrlMismatchEventTypeNodeInitializer(GeneratedNodeInitializer<AuditUrlMismatchEventTypeNode> value) {
    auditUrlMismatchEventTypeNodeInitializer = value;
  }

  /**
   * The endpoint URL used to connect to the server.
   */
  @Override
  @Mandatory
  public UaProperty getEndpointUrlNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "EndpointUrl"));
  }

  /**
   * The endpoint URL used to connect to the server.
   * @see #getEndpointUrlNode()
   * @see #setEndpointUrl(String)
   */
  @Override
  @Mandatory
  public String getEndpointUrl() {
    UaVariable node = getEndpointUrlNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node EndpointUrl does not exist");
    }
    // The cast to String throws ClassCastException if the property holds any other type.
    return (String) node.getValue().getValue().getValue();
  }

  /**
   * The endpoint URL used to connect to the server.
   * @see #getEndpointUrlNode()
   * @see #getEndpointUrl()
   */
  @Override
  @Mandatory
  public void setEndpointUrl(String value) {
    final UaVariable node = getEndpointUrlNode();
    if (node == null) {
      throw new RuntimeException("Setting EndpointUrl failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // A checked StatusException from the write is wrapped in a RuntimeException that keeps it as
      // the cause.
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting EndpointUrl failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
                              NodeId methodId,
                              Variant[] inputArguments,
                              StatusCode[] inputArgumentResults,
                              DiagnosticInfo[] inputArgumentDiagnosticInfos) throws
      StatusException {
    // Nothing is handled at this level; all arguments pass through to the superclass.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

  }
}
