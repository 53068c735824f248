/*
 * Concrete node class for the type named in its TypeDefinitionId annotation. Its afterCreate only
 * calls the base class, so all of its setup comes from DictionaryEntryTypeNodeBase and that
 * class's static initializer.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17589")
public class DictionaryEntryTypeNode extends DictionaryEntryTypeNodeBase {

  protected DictionaryEntryTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
