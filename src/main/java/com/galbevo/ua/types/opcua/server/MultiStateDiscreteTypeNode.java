/*
 * Concrete node class for MultiStateDiscreteType. It adds no behaviour of its own: afterCreate
 * only delegates to the base class. The base class then runs the shared static initializer on this
 * instance, if one is registered.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node for the http://seltevex.org/UA/::MultiStateDiscreteType OPC UA type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2376")
public class MultiStateDiscreteTypeNode extends MultiStateDiscreteTypeNodeBase {

  protected MultiStateDiscreteTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
	super(nodeManager, nodeId, browseName, displayName);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
