/*
 * Concrete node class for the system off-normal alarm type. It adds nothing itself, so
 * construction, initializer lookup and method calls are all handled by its base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11753")
public class SystemOffNormalAlarmTypeNode extends SystemOffNormalAlarmTypeNodeBase {
  protected SystemOffNormalAlarmTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Only forwards to the base class.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
