/*
 * Instantiable node for JsonDataSetReaderMessageType. Its base adds typed access to the mandatory
 * DataSetMessageContentMask and NetworkMessageContentMask properties and throws RuntimeException
 * when either property node is absent; afterCreate lets the base apply any registered initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A concrete Node Type. A container for the values of Properties.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21130")
public class JsonDataSetReaderMessageTypeNode extends
    JsonDataSetReaderMessageTypeNodeBase {
  protected JsonDataSetReaderMessageTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Initializers set through setJsonDataSetReaderMessageTypeNodeInitializer run inside this
    // call, after the data-set reader setup inherited from the base.
    super.afterCreate();
  }

}
