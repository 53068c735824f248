/*
 * A package-private UaServerReference subtype with no behaviour of its own; its constructor passes
 * the reference type, source node and target node straight to the superclass.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.nodes.UaNode;

import com.galbevo.ua.stack.builtintypes.NodeId;

class InstanceVariableReference extends UaServerReference {

  public InstanceVariableReference(NodeId referenceTypeId, UaNode sourceNode, UaNode targetNode) {
    super(referenceTypeId, sourceNode, targetNode);
  }

}
