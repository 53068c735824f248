package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A base type for objects that describe an encoding for a structured data type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=76")
public class DataTypeEncodingTypeNode extends DataTypeEncodingTypeNodeBase {
  /**
   * Create a new DataTypeEncodingTypeNode instance.
   */
  protected DataTypeEncodingTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Delegates entirely to the generated base; this class exists as the place for hand-written
    // extensions.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Keeps the base behaviour, including running any registered initializer; a custom step added
    // here would run after it.
    super.afterCreate();
  }

}
