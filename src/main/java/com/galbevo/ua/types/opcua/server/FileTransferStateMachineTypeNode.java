/*
 * Concrete node for FileTransferStateMachineType that adds nothing to the base class's creation
 * path and refuses Reset unless a shared handler has been registered on the base class.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Implementation of the node FileTransferStateMachineType (i=15803). The Reset
 * method is not implemented by default.
 */

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15803")
public class FileTransferStateMachineTypeNode extends FileTransferStateMachineTypeNodeBase {

  protected FileTransferStateMachineTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName, final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * @see com.galbevo.ua.types.opcua.server.FileTransferStateMachineTypeNodeBase#afterCreate()
   */
  @Override
  public void afterCreate() {
    // Call super's afterCreate
    super.afterCreate();
  }

  @Override
  protected void onReset(ServiceContext context) throws StatusException {
    // Reached only when no static Reset handler is set on the base class; the caller then receives
    // a Bad_NotImplemented status.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

}
