/*
 * Concrete node class for the write-update audit event; it adds nothing itself, so the OldValue,
 * NewValue, IndexRange and AttributeId accessors and the initializer hook all come from its base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Node class for {@link com.galbevo.ua.types.opcua.AuditWriteUpdateEventType}
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2100")
public class AuditWriteUpdateEventTypeNode
  extends AuditWriteUpdateEventTypeNodeBase
{

  /**
   * Constructor for AuditWriteUpdateEventTypeNode.
   */
  protected AuditWriteUpdateEventTypeNode(NodeManagerUaNode nodeManager,
                                          NodeId nodeId,
                                          QualifiedName browseName,
                                          LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Delegating keeps the base's afterCreate, which runs the registered static initializer; without
   * the super call that hook would be skipped.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
