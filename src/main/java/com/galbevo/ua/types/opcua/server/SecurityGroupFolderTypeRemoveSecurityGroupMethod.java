package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * A remote method.
 */
public interface SecurityGroupFolderTypeRemoveSecurityGroupMethod {
  /**
   * Invoked when the RemoveSecurityGroup method is called by a client.
   * @param context - the context for the current service operation and the client that initiated it.
   * @throws StatusException - throw to set an operation level error in the client response.
   */
  public void removeSecurityGroup(ServiceContext context,
      		final SecurityGroupFolderTypeNode _node,
      		final NodeId securityGroupNodeId) throws StatusException;
}
