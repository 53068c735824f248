/*
 * Concrete server-status node that stamps the current time as StartTime once creation finishes,
 * and sets the shutdown reason and countdown together.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * ServerStatusType (ns=0;i=2138)
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2138")
public class ServerStatusTypeNode extends ServerStatusTypeNodeBase {

  protected ServerStatusTypeNode(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // This runs after the base afterCreate and its initializer, so it overwrites any StartTime the
    // initializer set.
    setStartTime(DateTime.currentTime());
  }

  /**
   * The reason is written before the countdown; if the reason write fails, SecondsTillShutdown is
   * left unchanged.
   */
  void scheduleShutdown(long secondsTillShutdown, LocalizedText reason) {
    setShutdownReason(reason);
    setSecondsTillShutdown(UnsignedInteger.valueOf(secondsTillShutdown));
  }
}
