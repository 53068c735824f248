package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * The OPC UA PubSubDiagnosticsWriterGroup type.
 * <p>
 * You can subclass this class to provide implementations for type methods.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19834")
public class PubSubDiagnosticsWriterGroupTypeNode extends PubSubDiagnosticsWriterGroupTypeNodeBase {
  /**
   * Construct a node with the mandatory attributes.
   *
   * @param context the NodeManager for the node.
   * @param nodeId the NodeId of the Node.
   * @param browseName the QualifiedName of the Node.
   * @param displayName the LocalizedText to use as the displayname of the
   *          node.
   */
  protected PubSubDiagnosticsWriterGroupTypeNode(final NodeManagerUaNode context, final NodeId nodeId,
      final QualifiedName browseName, final LocalizedText displayName) {
    // This only passes through. Subclass construction must not rely on child nodes, which are set
    // up later.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * Subclass setup belongs after super.afterCreate, because by then the children and both
   * registered initializers have already run.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
  }

}
