/*
 * Concrete node class for this type, created by a node manager through the protected constructor.
 * Its afterCreate only defers to the base class, which runs any registered static initializer, so
 * per-instance setup belongs after that super call.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15471")
public class SecurityGroupTypeNode extends SecurityGroupTypeNodeBase {

  protected SecurityGroupTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
