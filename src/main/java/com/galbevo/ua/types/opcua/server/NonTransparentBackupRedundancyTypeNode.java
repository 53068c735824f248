package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Concrete node class for this type id. The base class casts itself to this class for the
 * initializer and the Failover callback.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32411")
public class NonTransparentBackupRedundancyTypeNode
    extends NonTransparentBackupRedundancyTypeNodeBase {
  /**
   * @param parameters
   */
  protected NonTransparentBackupRedundancyTypeNode(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  /**
   * Default implementation of Method Failover.
   *
   * @param _context
   *          the ServiceContext
   * @throws StatusException
   *           Bad_NotImplemented if the method callback for Failover is not
   *           implemented in the user code.
   */
  @Override
  protected void onFailover(final ServiceContext _context)
      throws StatusException {
    // Reached only when no static Failover callback is registered, so the caller receives
    // Bad_NotImplemented.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
