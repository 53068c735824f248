/*
 * Callback for the AddSecurityGroupFolder method. Given the call context, the folder node and a
 * folder name, it returns a NodeId or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

public interface SecurityGroupFolderTypeAddSecurityGroupFolderMethod {
  NodeId addSecurityGroupFolder(ServiceContext context, SecurityGroupFolderTypeNode securityGroupFolderTypeNode, String folderName)
      throws StatusException;
}
