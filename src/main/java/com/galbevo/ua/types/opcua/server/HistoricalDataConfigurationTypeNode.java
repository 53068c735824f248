/*
 * Concrete node class for the configuration type with id 2318. It declares no state; its protected
 * constructor and afterCreate only forward to HistoricalDataConfigurationTypeNodeBase, so all
 * behaviour comes from that base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2318")
public class HistoricalDataConfigurationTypeNode extends HistoricalDataConfigurationTypeNodeBase {

  protected HistoricalDataConfigurationTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
