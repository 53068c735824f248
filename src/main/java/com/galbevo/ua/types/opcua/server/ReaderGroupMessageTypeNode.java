/*
 * Concrete object node for the reader group message type that only forwards construction and
 * afterCreate to its base, where any registered initializer runs; it declares no components,
 * properties or methods of its own.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * ReaderGroupMessageType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21091")
public class ReaderGroupMessageTypeNode extends ReaderGroupMessageTypeNodeBase {
  protected ReaderGroupMessageTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
