package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Datagram transport settings of a writer group.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21133")
public class DatagramWriterGroupTransportTypeNode extends DatagramWriterGroupTransportTypeNodeBase {
  /**
   * Create a new DatagramWriterGroupTransportTypeNode instance.
   */
  protected DatagramWriterGroupTransportTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Delegates to the generated base; custom code goes in this class.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Super must run so the registered initializer is applied.
    super.afterCreate();
  }

}
