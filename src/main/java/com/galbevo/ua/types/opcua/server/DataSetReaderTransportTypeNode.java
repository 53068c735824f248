package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Implementation node for the DataSetReaderTransportType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15319")
public class DataSetReaderTransportTypeNode extends DataSetReaderTransportTypeNodeBase {
  /**
   * @param nsu the node manager for this node
   * @param nodeId the node id
   * @param browseName the name for browsing
   * @param displayName the display name
   */
  protected DataSetReaderTransportTypeNode(NodeManagerUaNode nsu, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nsu, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Keep this call, because the base class runs the registered initializer here. Without it,
    // nodes of this type skip that setup. Custom setup added below sees the initialized node.
    super.afterCreate();
  }
}
