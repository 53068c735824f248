/*
 * Concrete writer group node that forwards its add and remove data-set-writer hooks to the
 * server's pub-sub configurator. It passes itself and the call context along, so the configurator
 * does the actual work for this group.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.DataSetWriterDataType;

/**
 * WriterGroupType
 * <p>
 * Used to define publishing operations for DataSetWriters.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17725")
public class WriterGroupTypeNode extends WriterGroupTypeNodeBase {

  protected WriterGroupTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  /**
   * Reaches the configurator through the node manager and server on each call. Any StatusException
   * it throws propagates to the caller unchanged.
   */
  @Override
  protected void onRemoveDataSetWriter(ServiceContext context, NodeId dataSetWriterId) throws
      StatusException {
    getNodeManager().getServer().getPubSubConfigurator().onRemoveDataSetWriter(this, context, dataSetWriterId);
  }

  /**
   * Returns the NodeId produced by the configurator as is, with no checking of the dataSetWriter
   * argument here.
   */
  @Override
  protected NodeId onAddDataSetWriter(ServiceContext context, DataSetWriterDataType dataSetWriter)
      throws StatusException {
    return getNodeManager().getServer().getPubSubConfigurator().onAddDataSetWriter(this, context, dataSetWriter);
  }
}
