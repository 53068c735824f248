/*
 * Concrete reader group node that implements its base's add and remove data set reader hooks by
 * forwarding each call, with itself and the call context, to the server's PubSub configurator
 * reached through its node manager. The node keeps no state for these operations. The
 * configurator's result, a NodeId for additions, is returned unchanged, and its StatusException
 * propagates.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.DataSetReaderDataType;

/**
 * ReaderGroupType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17999")
public class ReaderGroupTypeNode extends ReaderGroupTypeNodeBase {
  protected ReaderGroupTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  @Override
  protected NodeId onAddDataSetReader(ServiceContext context, DataSetReaderDataType dataSetReader) throws StatusException {
    // The configurator is looked up on every call rather than cached, so whichever configurator
    // the server holds at call time handles the request.
    return getNodeManager().getServer().getPubSubConfigurator().onAddDataSetReader((com.galbevo.ua.types.opcua.server.ReaderGroupTypeNode) this, context, dataSetReader);
  }

  @Override
  protected void onRemoveDataSetReader(ServiceContext context, NodeId dataSetReaderId) throws StatusException {
    // Removal returns nothing, so a failure is reported only through a StatusException from the
    // configurator.
    getNodeManager().getServer().getPubSubConfigurator().onRemoveDataSetReader((com.galbevo.ua.types.opcua.server.ReaderGroupTypeNode) this, context, dataSetReaderId);
  }
}
