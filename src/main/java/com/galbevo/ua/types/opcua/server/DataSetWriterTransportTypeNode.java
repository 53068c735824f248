package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Concrete type for DataSetWriterTransportType; it carries the same type definition id as its base
 * class and adds no behaviour.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15305")
public class DataSetWriterTransportTypeNode extends DataSetWriterTransportTypeNodeBase {
  /**
   * Constructs a new DataSetWriterTransportTypeNode object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataSetWriterTransportTypeNode object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataSetWriterTransportTypeNode(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // All setup, including the registered initializer, happens in the base class.
    super.afterCreate();
  }

}
