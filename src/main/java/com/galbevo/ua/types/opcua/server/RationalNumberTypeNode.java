/*
 * Concrete node for the rational-number variable type that adds no behavior of its own:
 * construction and afterCreate go to the base, which finishes the Numerator and Denominator
 * children and runs any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * RationalNumberType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17709")
public class RationalNumberTypeNode extends RationalNumberTypeNodeBase {
  protected RationalNumberTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
