/*
 * Abstract base for system off-normal alarm nodes, built on the off-normal alarm node. afterCreate
 * finishes the parent's setup, then hands the node to a static initializer shared by all instances
 * when one is set. Method calls pass to the parent without change.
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
import com.galbevo.ua.types.opcua.SystemOffNormalAlarmType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11753")
public abstract class SystemOffNormalAlarmTypeNodeBase extends OffNormalAlarmTypeNode implements SystemOffNormalAlarmType {
  /**
   * Read anew on every afterCreate. While it is null, nodes are created with only the inherited
   * setup.
   */
  private static GeneratedNodeInitializer<SystemOffNormalAlarmTypeNode> systemOffNormalAlarmTypeNodeInitializer;

  protected SystemOffNormalAlarmTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Parent setup runs first so the inherited steps are already done when the initializer runs.
    super.afterCreate();
    final GeneratedNodeInitializer<SystemOffNormalAlarmTypeNode> initializer =
        getSystemOffNormalAlarmTypeNodeInitializer();
    if (initializer != null) {
      // Requires the instance to be a SystemOffNormalAlarmTypeNode, the concrete subclass.
      initializer.init((SystemOffNormalAlarmTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<SystemOffNormalAlarmTypeNode> getSystemOffNormalAlarmTypeNodeInitializer(
      ) {
    return systemOffNormalAlarmTypeNodeInitializer;
  }

  public static void setSystemOffNormalAlarmTypeNodeInitializer(
      final GeneratedNodeInitializer<SystemOffNormalAlarmTypeNode> initializer) {
    systemOffNormalAlarmTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
          throws StatusException {
    // Adds no method handling; the off-normal alarm parent resolves the call.
    return super.callMethod(serviceContext, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
