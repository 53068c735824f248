/*
 * Concrete node class for the log overflow event type, adding nothing to its base; afterCreate
 * defers upward so the static initializer still runs.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19369")
public class LogOverflowEventTypeNode extends LogOverflowEventTypeNodeBase {
  /**
   * @param parameters
   */
  protected LogOverflowEventTypeNode(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
