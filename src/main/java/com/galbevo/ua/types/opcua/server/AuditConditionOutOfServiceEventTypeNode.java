/*
 * Concrete node class for the out-of-service audit event; its constructor and afterCreate simply
 * delegate to AuditConditionOutOfServiceEventTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17259")
public class AuditConditionOutOfServiceEventTypeNode extends AuditConditionOutOfServiceEventTypeNodeBase {
  protected AuditConditionOutOfServiceEventTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

@Override
  public void afterCreate() {
    super.afterCreate();
  }
}
