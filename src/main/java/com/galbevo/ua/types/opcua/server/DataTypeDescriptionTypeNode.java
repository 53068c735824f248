package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete DataTypeDescriptionType variable node; it shares its base's type definition id.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=69")
public class DataTypeDescriptionTypeNode extends DataTypeDescriptionTypeNodeBase {
  /**
   * Constructs a new DataTypeDescriptionTypeNode object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataTypeDescriptionTypeNode object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataTypeDescriptionTypeNode(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // The registered initializer runs in the base class's afterCreate.
    super.afterCreate();
  }

}
