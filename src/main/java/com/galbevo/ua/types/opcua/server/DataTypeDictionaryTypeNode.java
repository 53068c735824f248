package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete DataTypeDictionaryType node; all behaviour comes from its base class.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=72")
public class DataTypeDictionaryTypeNode extends DataTypeDictionaryTypeNodeBase {
  /**
   * Constructs a new DataTypeDictionaryTypeNode object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataTypeDictionaryTypeNode object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataTypeDictionaryTypeNode(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // It adds nothing, so the base class's afterCreate and initializer handling decide the setup.
    super.afterCreate();
  }

}
