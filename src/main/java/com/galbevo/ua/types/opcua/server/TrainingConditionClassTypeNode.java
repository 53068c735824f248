/*
 * Concrete node class for the training condition class type; it only passes construction and
 * afterCreate on to its base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
* TrainingConditionClassTypeNode
* <p>
* nsu=http://seltevex.org/UA/;i=17220
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17220")
public class TrainingConditionClassTypeNode extends TrainingConditionClassTypeNodeBase {

  /**
   * Protected, so only this package and subclasses can call it directly.
   */
  protected TrainingConditionClassTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Only delegates, so any statement added after the super call would run once the base class has
   * finished its own after-create work.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

}
