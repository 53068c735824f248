package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <p>
 * A basic implementation for type XYArrayItemType.
 * </p>
 * You can extend this class to add custom code. The name of the concrete class
 * must be XYArrayItemTypeNode.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12038")
public class XYArrayItemTypeNode extends XYArrayItemTypeNodeBase {

  /**
   * <p>
   * Constructor for XYArrayItemTypeNode.
   * </p>
   * 
   * @param nodeManager
   *          a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
   * @param nodeId
   *          a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
   * @param browseName
   *          a {@link com.galbevo.ua.stack.builtintypes.QualifiedName}
   *          object.
   * @param displayName
   *          a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
   *          object.
   */
  protected XYArrayItemTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    // Only passes construction on to the generated base class.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /** {@inheritDoc} */
  @Override
  public void afterCreate() {
    // This adds nothing to the base. Custom setup placed after this call will see the registered
    // initializer's changes.
    super.afterCreate();
  }
}
