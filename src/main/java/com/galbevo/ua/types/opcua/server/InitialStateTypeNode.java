/*
 * Instantiable node for InitialStateType. The constructor hands its identity to
 * InitialStateTypeNodeBase, and afterCreate defers to that base, which finishes the inherited
 * setup and then applies any initializer set through setInitialStateTypeNodeInitializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node Type. A container for the values of Properties.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2309")
public class InitialStateTypeNode extends InitialStateTypeNodeBase {
  protected InitialStateTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Removing this call would skip the registered initializer for every new node of this type.
    super.afterCreate();
  }

}
