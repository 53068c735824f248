/*
 * Concrete node class for system events. It only forwards construction and afterCreate to its
 * base, where the shared initializer hook lives.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2130")
public class SystemEventTypeNode extends SystemEventTypeNodeBase {
  protected SystemEventTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Subclasses such as the status change event node extend this chain.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
