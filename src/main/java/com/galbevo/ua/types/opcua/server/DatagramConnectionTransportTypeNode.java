package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A connection transport for publish or subscribe datagram connections.
 * <p>BrowseName in ns=0: DatagramConnectionTransportType
 * <p>NodeId: i=15064
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15064")
public class DatagramConnectionTransportTypeNode extends DatagramConnectionTransportTypeNodeBase {
  /**
   * Create a new DatagramConnectionTransportTypeNode instance.
   */
  protected DatagramConnectionTransportTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Forwards to the base; this is the extension point for custom code.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Must call super so that the DiscoveryAddress child and the initializer are completed.
    super.afterCreate();
  }

}
