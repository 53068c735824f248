/*
 * Concrete node class for the published data set type; it adds nothing beyond its base and keeps
 * afterCreate as the place to customize a node once its hierarchy exists, calling the base first.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14509")
public class PublishedDataSetTypeNode extends PublishedDataSetTypeNodeBase {
  protected PublishedDataSetTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Customize the node after the whole hierarchy has been created.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
