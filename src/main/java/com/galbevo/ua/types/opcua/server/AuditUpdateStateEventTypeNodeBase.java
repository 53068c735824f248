/*
 * Wraps an audit event node for state changes, exposing its two mandatory properties, OldStateId
 * and NewStateId, as accessors over child property nodes found by qualified name. Each getter
 * locates the property, throws a RuntimeException when it is absent and unwraps the stored value.
 * Each setter locates the same property, writes through it and turns a checked StatusException
 * into an unchecked one. After construction, afterCreate runs the inherited setup and then an
 * optional class-wide initializer registered through the static setter. Method calls pass straight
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
import com.galbevo.ua.types.opcua.AuditUpdateStateEventType;

/**
 * A base for {@link com.galbevo.ua.types.opcua.AuditUpdateStateEventType}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2315")
public abstract class AuditUpdateStateEventTypeNodeBase
  extends AuditUpdateMethodEventTypeNode
  implements AuditUpdateStateEventType
{
  /**
   * Static, so one initializer is shared by every node of this type; while it is null, afterCreate
   * skips the hook.
   */
  private static GeneratedNodeInitializer<AuditUpdateStateEventTypeNode> auditUpdateStateEventTypeNodeInitializer;

  protected AuditUpdateStateEventTypeNodeBase(NodeManagerUaNode nodeManager,
                                              NodeId nodeId,
                                              QualifiedName browseName,
                                              LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The superclass finishes its creation steps first, so the initializer sees a node whose
   * inherited setup is complete. Nodes created before an initializer is registered are never
   * revisited.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();

    final GeneratedNodeInitializer<AuditUpdateStateEventTypeNode> initializer = getAuditUpdateStateEventTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires this object to be an AuditUpdateStateEventTypeNode; any other subclass
      // of this abstract base would throw ClassCastException here.
      initializer.init((AuditUpdateStateEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<AuditUpdateStateEventTypeNode> getAuditUpdateStateEventTypeNodeInitializer() {
    return auditUpdateStateEventTypeNodeInitializer;
  }

  /**
   * Replaces the initializer for nodes created after this call; null turns the hook off.
   */
  public static void setAuditUpdateStateEventTypeNodeInitializer(GeneratedNodeInitializer<AuditUpdateStateEventTypeNode> value) {
    auditUpdateStateEventTypeNodeInitializer = value;
  }

  /**
   * The Id of the state prior to the state change.
   */
  @Override
  @Mandatory
  public UaProperty getOldStateIdNode() {
    // Returns null when no child property has this name; the value accessors below turn that into
    // an exception.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldStateId"));
  }

  /**
   * The Id of the state prior to the state change.
   * @see #getOldStateIdNode()
   * @see #setOldStateId(Object)
   */
  @Override
  @Mandatory
  public Object getOldStateId() {
    UaVariable node = getOldStateIdNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node OldStateId does not exist");
    }
    // Unwraps three levels from the node's current value down to the plain Java object; no cast is
    // applied, so the caller gets whatever type was stored.
    return node.getValue().getValue().getValue();
  }

  /**
   * The Id of the state prior to the state change.
   * @see #getOldStateIdNode()
   * @see #getOldStateId()
   */
  @Override
  @Mandatory
  public void setOldStateId(Object value) {
    final UaVariable node = getOldStateIdNode();
    if (node == null) {
      throw new RuntimeException("Setting OldStateId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // A StatusException from the write is rethrown unchecked with the original as its cause, which
    // is why this setter declares no throws clause.
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting OldStateId failed unexpectedly", e);
    }
  }

  /**
   * The Id of the state after the state change.
   */
  @Override
  @Mandatory
  public UaProperty getNewStateIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "NewStateId"));
  }

  /**
   * The Id of the state after the state change.
   * @see #getNewStateIdNode()
   * @see #setNewStateId(Object)
   */
  @Override
  @Mandatory
  public Object getNewStateId() {
    UaVariable node = getNewStateIdNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NewStateId does not exist");
    }
    return node.getValue().getValue().getValue();
  }

  /**
   * The Id of the state after the state change.
   * @see #getNewStateIdNode()
   * @see #getNewStateId()
   */
  @Override
  @Mandatory
  public void setNewStateId(Object value) {
    final UaVariable node = getNewStateIdNode();
    if (node == null) {
      throw new RuntimeException("Setting NewStateId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting NewStateId failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
                              NodeId methodId,
                              Variant[] inputArguments,
                              StatusCode[] inputArgumentResults,
                              DiagnosticInfo[] inputArgumentDiagnosticInfos) throws
      StatusException {
    // No methods are handled at this level, so every call, with its argument, result and
    // diagnostic arrays unchanged, goes to the superclass.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

  }
}
