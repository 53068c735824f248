/*
 * Base for variable nodes of type 15113 that adds no properties beyond BaseDataVariableTypeNode.
 * Its only addition is a static initializer hook, which afterCreate runs on each new node once the
 * superclass has finished.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.GuardVariableType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15113")
public abstract class GuardVariableTypeNodeBase extends BaseDataVariableTypeNode implements GuardVariableType {

  /**
   * Shared by all instances of the class; null, the default, makes afterCreate skip the hook.
   */
  private static GeneratedNodeInitializer<GuardVariableTypeNode> guardVariableTypeNodeInitializer;

  protected GuardVariableTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<GuardVariableTypeNode> initializer = getGuardVariableTypeNodeInitializer();
    if (initializer != null) {
      // The cast holds only if this object is a GuardVariableTypeNode; any other subclass of this
      // base would throw ClassCastException.
      initializer.init((GuardVariableTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<GuardVariableTypeNode> getGuardVariableTypeNodeInitializer(
      ) {
    return guardVariableTypeNodeInitializer;
  }

  public static void setGuardVariableTypeNodeInitializer(
      GeneratedNodeInitializer<GuardVariableTypeNode> initializer) {
    guardVariableTypeNodeInitializer = initializer;
  }
}
