/*
 * Concrete node class for the writer group transport object type; construction and afterCreate
 * pass directly to WriterGroupTransportTypeNodeBase, which runs the optional class-wide
 * initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * WriterGroupTransportType
 * <p>
 * Used to specify transport provide information.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17997")
public class WriterGroupTransportTypeNode extends WriterGroupTransportTypeNodeBase {

  protected WriterGroupTransportTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Without the super call, the initializer registered on the base class would not be applied.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
