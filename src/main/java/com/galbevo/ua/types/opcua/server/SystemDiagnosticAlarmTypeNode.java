/*
 * Concrete node class for the diagnostic alarm type. It adds no state or behaviour, so creation
 * runs entirely through the base class, which also applies any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18496")
public class SystemDiagnosticAlarmTypeNode extends SystemDiagnosticAlarmTypeNodeBase {
  protected SystemDiagnosticAlarmTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Only forwards to the base class, where the initializer is applied.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
