package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>TransparentRedundancyType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2036
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2036")
public class TransparentRedundancyTypeNode extends TransparentRedundancyTypeNodeBase {

  /**
   * The constructor is protected, so only this package or subclasses create instances.
   */
  protected TransparentRedundancyTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Keep this call so TransparentRedundancyTypeNodeBase and its superclasses finish their setup,
    // including any registered initializers.
    super.afterCreate();
  }

}
