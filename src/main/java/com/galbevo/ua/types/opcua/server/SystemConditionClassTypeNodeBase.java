/*
 * Server-side node base for the type definition named in the annotation below. It lets application
 * code attach extra setup to every such node after creation. All instances share one static
 * initializer. afterCreate runs the parent's creation steps first and then hands the node to that
 * initializer when one is registered. Method calls pass unchanged to the parent class.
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
import com.galbevo.ua.types.opcua.SystemConditionClassType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11166")
public abstract class SystemConditionClassTypeNodeBase extends BaseConditionClassTypeNode implements SystemConditionClassType {
  /**
   * Shared by every instance. It stays null until the setter is called, and while null, creation
   * skips the extra setup.
   */
  private static GeneratedNodeInitializer<SystemConditionClassTypeNode> systemConditionClassTypeNodeInitializer;

  protected SystemConditionClassTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Parent setup runs first so the initializer sees a node whose inherited parts already exist.
    super.afterCreate();
    final GeneratedNodeInitializer<SystemConditionClassTypeNode> initializer =
        getSystemConditionClassTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires each concrete instance to be a SystemConditionClassTypeNode.
      initializer.init((SystemConditionClassTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<SystemConditionClassTypeNode> getSystemConditionClassTypeNodeInitializer() {
    return systemConditionClassTypeNodeInitializer;
  }

  public static void setSystemConditionClassTypeNodeInitializer(
      final GeneratedNodeInitializer<SystemConditionClassTypeNode> initializer) {
    systemConditionClassTypeNodeInitializer = initializer;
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
