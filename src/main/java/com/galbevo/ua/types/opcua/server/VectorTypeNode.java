/*
 * Concrete node class for the vector variable type named in its TypeDefinitionId; it adds no
 * behaviour of its own and relies on VectorTypeNodeBase for the unit property and the initializer
 * hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Vector
 * <p>
 * Definition of a vector.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17714")
public class VectorTypeNode extends VectorTypeNodeBase {

  protected VectorTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Keep the super call, since it is what runs the base class's static initializer.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
