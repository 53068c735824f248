/*
 * Backs a confirm audit event node with the same two mandatory properties as the comment variant:
 * Comment as LocalizedText and ConditionEventId as ByteString, both found by qualified name
 * whenever a getter or setter is called. During afterCreate the inherited setup completes before a
 * class-wide initializer, kept in a static field and possibly null, is applied to the new node.
 * Any method call is forwarded to the superclass as is.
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
import com.galbevo.ua.types.opcua.AuditConditionConfirmEventType;

/**
 * Instances must be AuditConditionConfirmEventTypeNode objects whenever an initializer is set, or
 * the cast in afterCreate fails.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8961")
public abstract class AuditConditionConfirmEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionConfirmEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionConfirmEventTypeNode> auditConditionConfirmEventTypeNodeInitializer;

  protected AuditConditionConfirmEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Ordering matters: the shared AuditConditionEventTypeNodeBase initializer has already run on
    // this node before the confirm-specific one below.
    super.afterCreate();
    // The static field is sampled once per node here, so nodes built before a setter call keep no
    // trace of the new initializer.
    GeneratedNodeInitializer<AuditConditionConfirmEventTypeNode> initializer = getAuditConditionConfirmEventTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((AuditConditionConfirmEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionConfirmEventTypeNode> getAuditConditionConfirmEventTypeNodeInitializer() {
    return auditConditionConfirmEventTypeNodeInitializer;
  }

  public static void setAuditConditionConfirmEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionConfirmEventTypeNode> initializer) {
    // Shared across all instances; null disables the extra step.
    auditConditionConfirmEventTypeNodeInitializer=initializer;
  }

  @Override
  @Mandatory
  public UaProperty getCommentNode() {
    // Builds the qualified name from a namespace URI and browse name each time; the accessors
    // below detect a missing property by a null result.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Comment"));
  }

  @Override
  @Mandatory
  public LocalizedText getComment() {
    final UaVariable node = getCommentNode();
    if (node==null) {
      throw new RuntimeException("Mandatory node Comment does not exist");
    }
    // A non-LocalizedText value throws ClassCastException, and a null at an intermediate layer
    // throws NullPointerException.
    return (LocalizedText) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setComment(LocalizedText value) {
    final UaVariable node = getCommentNode();
    if (node==null) {
      throw new RuntimeException("Setting Comment failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      // Wrapped so the interface method needs no checked exception; the StatusException stays
      // reachable through getCause.
      throw new RuntimeException("Setting Comment failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getConditionEventIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionEventId"));
  }

  @Override
  @Mandatory
  public ByteString getConditionEventId() {
    final UaVariable node = getConditionEventIdNode();
    if (node==null) {
      throw new RuntimeException("Mandatory node ConditionEventId does not exist");
    }
    // Unwrapped and cast like getComment, but to ByteString.
    return (ByteString) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setConditionEventId(ByteString value) {
    final UaVariable node = getConditionEventIdNode();
    if (node==null) {
      throw new RuntimeException("Setting ConditionEventId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ConditionEventId failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Adds no handling of its own; the call is passed to the superclass unchanged.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
