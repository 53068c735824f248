/*
 * Abstract base for system event nodes, extending the base event node. Creation runs the parent's
 * afterCreate and then, if one has been registered, a static initializer shared by all instances.
 * Method calls pass to the parent unchanged.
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
import com.galbevo.ua.types.opcua.SystemEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2130")
public abstract class SystemEventTypeNodeBase extends BaseEventTypeNode implements SystemEventType {
  /**
   * Shared by every instance. Null means creation skips the extra setup, and a later set affects
   * only nodes created afterwards.
   */
  private static GeneratedNodeInitializer<SystemEventTypeNode> systemEventTypeNodeInitializer;

  protected SystemEventTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Base event setup completes first so the initializer works on a fully built node.
    super.afterCreate();
    final GeneratedNodeInitializer<SystemEventTypeNode> initializer =
        getSystemEventTypeNodeInitializer();
    if (initializer != null) {
      // For a status change event node this initializer runs too. It runs before the status change
      // initializer, because that class's afterCreate calls this chain first.
      initializer.init((SystemEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<SystemEventTypeNode> getSystemEventTypeNodeInitializer(
      ) {
    return systemEventTypeNodeInitializer;
  }

  public static void setSystemEventTypeNodeInitializer(
      final GeneratedNodeInitializer<SystemEventTypeNode> initializer) {
    systemEventTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
          throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
