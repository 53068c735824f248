/*
 * Base for the audit condition event node that the comment, confirm, enable, out-of-service and
 * reset variants extend. After the inherited afterCreate it applies an optional initializer from a
 * static field, so that initializer runs on nodes of every one of those subtypes, before their own
 * initializers. Method calls pass straight to the superclass.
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
import com.galbevo.ua.types.opcua.AuditConditionEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2790")
public abstract class AuditConditionEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements AuditConditionEventType {
  /**
   * initializer applied in afterCreate
   */
  private static GeneratedNodeInitializer<AuditConditionEventTypeNode> auditConditionEventTypeNodeInitializer;

  protected AuditConditionEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The AuditUpdateMethodEventTypeNode setup must finish before this initializer touches the
    // node.
    super.afterCreate();
    GeneratedNodeInitializer<AuditConditionEventTypeNode> initializer = getAuditConditionEventTypeNodeInitializer();
    if (initializer != null) {
      // Subtype nodes also reach this line, and the cast holds for them because they extend
      // AuditConditionEventTypeNode.
      initializer.init((AuditConditionEventTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<AuditConditionEventTypeNode> getAuditConditionEventTypeNodeInitializer() {
    return auditConditionEventTypeNodeInitializer;
  }

  public static void setAuditConditionEventTypeNodeInitializer(
      GeneratedNodeInitializer<AuditConditionEventTypeNode> initializer) {
    // Applies to every later-created node of this type and its subtypes; null disables it.
    auditConditionEventTypeNodeInitializer=initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Forwards unchanged to the ancestor.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
