/*
 * Concrete node class for the enable audit event; its constructor and afterCreate do nothing
 * beyond delegating to AuditConditionEnableEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2803")
public class AuditConditionEnableEventTypeNode extends AuditConditionEnableEventTypeNodeBase {
  protected AuditConditionEnableEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

@Override
  public void afterCreate() {
    super.afterCreate();
  }
}
