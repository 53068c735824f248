/*
 * Concrete node class for the three-dimensional frame type; it only passes construction and
 * afterCreate on to its abstract base.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
* ThreeDFrameTypeNode
* <p>
* nsu=http://seltevex.org/UA/;i=18791
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18791")
public class ThreeDFrameTypeNode extends ThreeDFrameTypeNodeBase {

  /**
   * Protected, so only this package and subclasses can call it directly.
   */
  protected ThreeDFrameTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Only delegates; code after the super call would run after the coordinates and orientation
   * hooks and the registered initializer.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

}
