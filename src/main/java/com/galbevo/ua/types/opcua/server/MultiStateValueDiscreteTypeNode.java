/*
 * Concrete node class for MultiStateValueDiscreteType. It adds no behaviour of its own:
 * afterCreate only delegates to the base class. The base class then runs the shared static
 * initializer on this instance, if one is registered.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node for the http://seltevex.org/UA/::MultiStateValueDiscreteType OPC UA type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11238")
public class MultiStateValueDiscreteTypeNode extends MultiStateValueDiscreteTypeNodeBase {

  protected MultiStateValueDiscreteTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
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
