/*
 * Concrete node for a dictionary entry identified by a URI; the abstract base supplies the static
 * initializer hook and passes method calls up.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * <b>Description: </b><br/>
 * A dictionary entry identified by a URI.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17600")
public class UriDictionaryEntryTypeNode extends UriDictionaryEntryTypeNodeBase {

  protected UriDictionaryEntryTypeNode(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Calling super lets the base run any registered static initializer, which receives this node
    // cast to this class.
    super.afterCreate();
  }
}
