package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>TransitionType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2310
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2310")
public class TransitionTypeNode extends TransitionTypeNodeBase {

  /**
   * The constructor is protected, so instances come from this package or from subclasses.
   */
  protected TransitionTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Keep this call. TransitionTypeNodeBase runs the registered TransitionTypeNode initializer
    // from here.
    super.afterCreate();
  }

}
