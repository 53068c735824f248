/*
 * Backs an enable audit event node that adds no properties of its own beyond its ancestors. Its
 * only behaviour is to apply an optional class-wide initializer, stored in a static field, after
 * the inherited afterCreate steps, and to forward method calls to the superclass.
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
import com.galbevo.ua.types.opcua.AuditConditionEnableEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2803")
public abstract class AuditConditionEnableEventTypeNodeBase extends AuditConditionEventTypeNode implements AuditConditionEnableEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionEnableEventTypeNode> auditConditionEnableEventTypeNodeInitializer;

  protected AuditConditionEnableEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Fetched at creation, so only nodes created after the setter is called see a new initializer.
    GeneratedNodeInitializer<AuditConditionEnableEventTypeNode> initializer = getAuditConditionEnableEventTypeNodeInitializer();
    if (initializer != null) {
      // Runs after the AuditConditionEventTypeNodeBase initializer, because super.afterCreate
      // comes first.
      initializer.init((AuditConditionEnableEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionEnableEventTypeNode> getAuditConditionEnableEventTypeNodeInitializer() {
    return auditConditionEnableEventTypeNodeInitializer;
  }

  public static void setAuditConditionEnableEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionEnableEventTypeNode> initializer) {
    auditConditionEnableEventTypeNodeInitializer=initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Passes the call up unchanged, leaving method handling to the ancestors.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
