package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The OPC UA PubSubGroup type.
 * <p>
 * You can subclass this class to provide implementations for type methods.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14232")
public class PubSubGroupTypeNode extends PubSubGroupTypeNodeBase {
  /**
   * Construct a node with the mandatory attributes.
   *
   * @param context the NodeManager for the node.
   * @param nodeId the NodeId of the Node.
   * @param browseName the QualifiedName of the Node.
   * @param displayName the LocalizedText to use as the displayname of the
   *          node.
   */
  protected PubSubGroupTypeNode(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    // This only passes through. Child nodes are not yet available during construction.
    super(context, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Subclass setup belongs after this call, because by then Status and the registered
    // initializer have already run.
    super.afterCreate();
  }

}
