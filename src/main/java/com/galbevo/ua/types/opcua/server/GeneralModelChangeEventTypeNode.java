/*
 * Concrete node class for the event type with type definition id 2133. It adds no members;
 * construction and afterCreate only forward to GeneralModelChangeEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2133")
public class GeneralModelChangeEventTypeNode extends GeneralModelChangeEventTypeNodeBase {

  /**
   * Protected, so only subclasses or code in this package can create instances directly.
   */
  protected GeneralModelChangeEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
