package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * One registered instance serves every PubSubDiagnosticsType node, so per-node state must come
 * from objectNode.
 */
public interface PubSubDiagnosticsTypeResetMethod {
  /**
   * Performs the Reset method on the given node.
   *
   * @param serviceContext the context for the service call.
   * @param objectNode the object Node.
   * @throws StatusException if the method fails and the StatusCode of the
   *           exception should be reported to the client.
   */
  void reset(ServiceContext serviceContext, PubSubDiagnosticsTypeNode objectNode) throws StatusException;
}
