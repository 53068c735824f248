/*
 * Concrete unit node that adds nothing beyond its base; its afterCreate only defers to the base,
 * which runs any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.nodes.UaNode;

/**
 * A type for scientific and engineering units.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32442")
public class UnitTypeNode extends UnitTypeNodeBase {
  protected UnitTypeNode(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
