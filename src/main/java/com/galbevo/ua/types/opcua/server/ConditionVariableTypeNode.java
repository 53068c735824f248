/*
 * Concrete node class for condition variables, bound to its type by the annotation; it adds no
 * behaviour of its own and passes construction and post-creation setup straight to its base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ConditionVariableType
 * <p>
 * Variable type used for the variables of a condition.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9002")
public class ConditionVariableTypeNode extends ConditionVariableTypeNodeBase {

  protected ConditionVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * ConditionTypeNodeBase.afterCreate reaches this through callAfterCreateIfExists for a
   * condition's Comment, LastSeverity and Quality components.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

}
