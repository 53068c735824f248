/*
 * Backs a reset audit event node that adds no properties of its own. afterCreate completes the
 * inherited setup, including the AuditConditionEventTypeNodeBase initializer, and then applies an
 * optional reset-specific initializer stored in a static field. Method calls go to the superclass
 * unchanged.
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
import com.galbevo.ua.types.opcua.AuditConditionResetEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15013")
public abstract class AuditConditionResetEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionResetEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionResetEventTypeNode> auditConditionResetEventTypeNodeInitializer;

  protected AuditConditionResetEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Sampled when each node is created; later changes to the field do not reach existing nodes.
    GeneratedNodeInitializer<AuditConditionResetEventTypeNode> initializer = getAuditConditionResetEventTypeNodeInitializer();
    if (initializer != null) {
      // Requires the instance to be an AuditConditionResetEventTypeNode, otherwise the cast throws
      // ClassCastException.
      initializer.init((AuditConditionResetEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionResetEventTypeNode> getAuditConditionResetEventTypeNodeInitializer() {
    return auditConditionResetEventTypeNodeInitializer;
  }

  public static void setAuditConditionResetEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionResetEventTypeNode> initializer) {
    // One initializer for all reset nodes; null disables it.
    auditConditionResetEventTypeNodeInitializer=initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Delegates without change to the ancestor classes.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
