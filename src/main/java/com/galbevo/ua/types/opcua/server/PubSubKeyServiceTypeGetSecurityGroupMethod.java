package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * The implementation maps securityGroupId to a NodeId. A failure should be thrown as
 * StatusException so its status code reaches the client.
 */
public interface PubSubKeyServiceTypeGetSecurityGroupMethod {
  /**
   * Performs the GetSecurityGroup method on the given node.
   *
   * @param serviceContext the context for the service call.
   * @param objectNode the object Node.
   * @param securityGroupId the securityGroupId.
   * @return the resulting NodeId.
   * @throws StatusException if the method fails and the StatusCode of the
   *           exception should be reported to the client.
   */
  NodeId getSecurityGroup(ServiceContext serviceContext, PubSubKeyServiceTypeNode objectNode, String securityGroupId)
      throws StatusException;
}
