/*
 * Backs an out-of-service audit event node that declares no properties beyond its ancestors. Once
 * the inherited afterCreate has completed, including the shared AuditConditionEventTypeNodeBase
 * initializer, it applies its own optional initializer read from a static field. Method calls are
 * forwarded to the superclass without change.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AuditConditionOutOfServiceEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17259")
public abstract class AuditConditionOutOfServiceEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionOutOfServiceEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionOutOfServiceEventTypeNode> auditConditionOutOfServiceEventTypeNodeInitializer;

  protected AuditConditionOutOfServiceEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read per node at creation time, so registering an initializer later does not affect existing
    // nodes.
    GeneratedNodeInitializer<AuditConditionOutOfServiceEventTypeNode> initializer = getAuditConditionOutOfServiceEventTypeNodeInitializer();
    if (initializer != null) {
      // The cast fails if an initializer is set and the node is not an
      // AuditConditionOutOfServiceEventTypeNode.
      initializer.init((AuditConditionOutOfServiceEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionOutOfServiceEventTypeNode> getAuditConditionOutOfServiceEventTypeNodeInitializer() {
    return auditConditionOutOfServiceEventTypeNodeInitializer;
  }

  public static void setAuditConditionOutOfServiceEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionOutOfServiceEventTypeNode> initializer) {
    // Shared by all nodes of this type; null leaves them with ancestor setup only.
    auditConditionOutOfServiceEventTypeNodeInitializer=initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // No local handling; ancestors process the call.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
