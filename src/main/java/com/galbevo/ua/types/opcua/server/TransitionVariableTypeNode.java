package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>TransitionVariableType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2762
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2762")
public class TransitionVariableTypeNode extends TransitionVariableTypeNodeBase {

  /**
   * The constructor is protected, so only this package or subclasses create instances.
   */
  protected TransitionVariableTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Keep this call. The registered TransitionVariableTypeNode initializer runs inside the base
    // afterCreate.
    super.afterCreate();
  }

}
