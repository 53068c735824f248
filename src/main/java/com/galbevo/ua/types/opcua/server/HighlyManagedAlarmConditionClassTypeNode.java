/*
 * Concrete node class for the condition class type with id 17219. It declares nothing new; both
 * the constructor and afterCreate pass straight to the base, whose afterCreate runs any registered
 * class-wide initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17219")
public class HighlyManagedAlarmConditionClassTypeNode
    extends HighlyManagedAlarmConditionClassTypeNodeBase {

  protected HighlyManagedAlarmConditionClassTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
