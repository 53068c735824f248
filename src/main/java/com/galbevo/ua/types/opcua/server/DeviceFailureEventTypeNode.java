package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Defines events for a device failure.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2131")
public class DeviceFailureEventTypeNode extends DeviceFailureEventTypeNodeBase {
  /**
   * Create a new DeviceFailureEventTypeNode instance.
   */
  protected DeviceFailureEventTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Delegates to the generated base; custom code belongs in this class.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Keeps the parent chain and the initializer hook in effect.
    super.afterCreate();
  }

}
