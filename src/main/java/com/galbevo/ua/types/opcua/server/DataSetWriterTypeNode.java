package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete DataSetWriterType node; it shares its base's type definition id and adds no behaviour.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15298")
public class DataSetWriterTypeNode extends DataSetWriterTypeNodeBase {
  /**
   * Constructs a new DataSetWriterTypeNode object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataSetWriterTypeNode object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataSetWriterTypeNode(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // Child-node setup and the registered initializer run in the base class.
    super.afterCreate();
  }

}
