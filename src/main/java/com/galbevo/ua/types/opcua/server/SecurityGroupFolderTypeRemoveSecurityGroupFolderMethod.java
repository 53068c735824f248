/*
 * Callback for RemoveSecurityGroupFolder. It takes the call context, the folder node and a
 * folder's NodeId, and reports failure by throwing StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface SecurityGroupFolderTypeRemoveSecurityGroupFolderMethod {
  void removeSecurityGroupFolder(ServiceContext context, SecurityGroupFolderTypeNode securityGroupFolderTypeNode, NodeId folderId)
      throws StatusException;
}
