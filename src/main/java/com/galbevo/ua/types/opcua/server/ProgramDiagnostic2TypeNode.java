/*
 * Concrete node class for the second program diagnostic type. Its constructor and afterCreate only
 * forward to ProgramDiagnostic2TypeNodeBase, so any creation-time behaviour comes from that class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15383")
public class ProgramDiagnostic2TypeNode extends ProgramDiagnostic2TypeNodeBase {
  protected ProgramDiagnostic2TypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }
}
