package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A base type for objects that describe a data type system.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=75")
public class DataTypeSystemTypeNode extends DataTypeSystemTypeNodeBase {
  /**
   * Create a new DataTypeSystemTypeNode instance.
   */
  protected DataTypeSystemTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Delegates to the generated base; hand-written extensions belong in this class.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Calling super keeps the initializer hook working; removing it would skip that customization.
    super.afterCreate();
  }

}
