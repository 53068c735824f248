/*
 * Concrete node class for the reference description variable type. It adds no behaviour of its
 * own; afterCreate only runs the base setup, including the static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32657")
public class ReferenceDescriptionVariableTypeNode extends ReferenceDescriptionVariableTypeNodeBase {
  protected ReferenceDescriptionVariableTypeNode(final UaNode.Parameters params) {
    super(params);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
