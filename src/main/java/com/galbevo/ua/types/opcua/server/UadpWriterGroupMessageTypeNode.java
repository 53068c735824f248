/*
 * Concrete node for the UADP writer group message type; its property accessors and static
 * initializer hook are inherited from the abstract base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>Description: </b><br/>
 * Describes the structure and behaviour of UADP NetworkMessages.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21105")
public class UadpWriterGroupMessageTypeNode extends
    UadpWriterGroupMessageTypeNodeBase {

  protected UadpWriterGroupMessageTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Keep this super call: the base afterCreate runs the registered initializer, if one is set,
    // on this node cast to this class.
    super.afterCreate();
  }
}
