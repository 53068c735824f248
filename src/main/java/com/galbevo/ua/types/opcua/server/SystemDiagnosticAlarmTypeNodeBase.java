/*
 * Abstract base for diagnostic alarm nodes, built on the off-normal alarm node. On creation,
 * afterCreate completes the parent's setup and then, if an initializer has been set, passes the
 * node to it; that initializer is static and shared by all instances. Method calls go straight to
 * the parent.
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
import com.galbevo.ua.types.opcua.SystemDiagnosticAlarmType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18496")
public abstract class SystemDiagnosticAlarmTypeNodeBase extends OffNormalAlarmTypeNode implements SystemDiagnosticAlarmType {
  /**
   * Read on every afterCreate, so setting it affects only nodes created after the call. Null means
   * no extra setup.
   */
  private static GeneratedNodeInitializer<SystemDiagnosticAlarmTypeNode> systemDiagnosticAlarmTypeNodeInitializer;

  protected SystemDiagnosticAlarmTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Inherited alarm setup must finish before the custom initializer runs.
    super.afterCreate();
    final GeneratedNodeInitializer<SystemDiagnosticAlarmTypeNode> initializer =
        getSystemDiagnosticAlarmTypeNodeInitializer();
    if (initializer != null) {
      // The cast succeeds only when the instance is a SystemDiagnosticAlarmTypeNode, the concrete
      // subclass.
      initializer.init((SystemDiagnosticAlarmTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<SystemDiagnosticAlarmTypeNode> getSystemDiagnosticAlarmTypeNodeInitializer(
      ) {
    return systemDiagnosticAlarmTypeNodeInitializer;
  }

  public static void setSystemDiagnosticAlarmTypeNodeInitializer(
      final GeneratedNodeInitializer<SystemDiagnosticAlarmTypeNode> initializer) {
    systemDiagnosticAlarmTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
          throws StatusException {
    // No methods are handled here; dispatch is left to the off-normal alarm parent.
    return super.callMethod(serviceContext, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
