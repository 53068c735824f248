/*
 * Concrete node class for system status change events. It only forwards to its base, which
 * supplies the SystemState accessors and the initializer hook.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11446")
public class SystemStatusChangeEventTypeNode extends SystemStatusChangeEventTypeNodeBase {
  protected SystemStatusChangeEventTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Runs the full chain of base afterCreate steps and their initializers.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
