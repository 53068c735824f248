package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>TransitionEventType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2311
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2311")
public class TransitionEventTypeNode extends TransitionEventTypeNodeBase {

  /**
   * The constructor is protected, so nodes are built from this package or from subclasses, not by
   * arbitrary callers.
   */
  protected TransitionEventTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Keep this call. It runs the component setup and the registered initializer in
    // TransitionEventTypeNodeBase.
    super.afterCreate();
  }

}
