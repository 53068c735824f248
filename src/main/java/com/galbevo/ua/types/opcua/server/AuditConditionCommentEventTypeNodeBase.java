/*
 * Backs an audit condition event node that exposes two mandatory child properties, Comment (a
 * LocalizedText) and ConditionEventId (a ByteString), through typed getters and setters that look
 * the property up by name on each call. Post-creation setup runs the ancestors' afterCreate first
 * and then one optional initializer shared by the whole class through a static field. That
 * initializer must be registered before nodes are created, since it is read only inside
 * afterCreate.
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
import com.galbevo.ua.types.opcua.AuditConditionCommentEventType;

/**
 * Abstract, so instances come from a subclass; the cast in afterCreate needs that subclass to be
 * AuditConditionCommentEventTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2829")
public abstract class AuditConditionCommentEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionCommentEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionCommentEventTypeNode> auditConditionCommentEventTypeNodeInitializer;

  protected AuditConditionCommentEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Runs the ancestor chain first, so the initializer registered on
    // AuditConditionEventTypeNodeBase has already been applied when this class's own initializer
    // runs.
    super.afterCreate();
    // Read at creation time, so replacing the static initializer affects only nodes created
    // afterwards, never existing ones.
    GeneratedNodeInitializer<AuditConditionCommentEventTypeNode> initializer = getAuditConditionCommentEventTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((AuditConditionCommentEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionCommentEventTypeNode> getAuditConditionCommentEventTypeNodeInitializer() {
    return auditConditionCommentEventTypeNodeInitializer;
  }

  public static void setAuditConditionCommentEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionCommentEventTypeNode> initializer) {
    // One value serves every node of this type; passing null turns the extra initialization off.
    auditConditionCommentEventTypeNodeInitializer=initializer;
  }

  @Override
  @Mandatory
  public UaProperty getCommentNode() {
    // Not cached: the lookup is repeated on each call, and the accessors below treat a null result
    // as a missing property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Comment"));
  }

  @Override
  @Mandatory
  public LocalizedText getComment() {
    final UaVariable node = getCommentNode();
    if (node==null) {
      throw new RuntimeException("Mandatory node Comment does not exist");
    }
    // Unwraps three nested value layers and casts the innermost; a stored value of another type
    // throws ClassCastException.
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
      // The checked StatusException is rethrown unchecked with the original kept as its cause, so
      // callers need no throws clause.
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
    // Same unwrapping as getComment, with the innermost value cast to ByteString.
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
    // Delegates unchanged, so method calls on this node are handled entirely by the ancestor
    // classes.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
