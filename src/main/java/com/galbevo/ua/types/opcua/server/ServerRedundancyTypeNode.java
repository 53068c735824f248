/*
 * Concrete server-redundancy node that gives RedundancySupport a default of None when the node is
 * created, before the base post-creation work and the class-wide initializer run.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.RedundancySupport;

/**
 * ServerRedundancyType (ns=0;i=2034)
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2034")
public class ServerRedundancyTypeNode extends ServerRedundancyTypeNodeBase {

  protected ServerRedundancyTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  protected ServerRedundancyTypeNode(UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    // Set before the base afterCreate, so a RedundancySupport value that the initializer sets
    // replaces None.
    setRedundancySupport(RedundancySupport.None);
    // This call runs the base afterCreate, which may overwrite the None set above.
    super.afterCreate();
  }
}
