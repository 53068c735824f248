/*
 * Concrete node class for the variable type with id 15113. It has no members of its own;
 * construction and afterCreate both defer to GuardVariableTypeNodeBase, which runs its optional
 * class-wide initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15113")
public class GuardVariableTypeNode extends GuardVariableTypeNodeBase {

  protected GuardVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
