/*
 * Gives the concrete TestingConditionClassType node, adding nothing to its base class. The base
 * class runs any static node initializer at the end of creation and hands every method call to its
 * superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * TestingConditionClassTypeNode represents an instance of TestingConditionClassType OPC UA ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public class TestingConditionClassTypeNode extends TestingConditionClassTypeNodeBase {

  protected TestingConditionClassTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Only delegates; the node initializer, if assigned, still runs inside the base class
    // afterCreate.
    super.afterCreate();
  }
}
