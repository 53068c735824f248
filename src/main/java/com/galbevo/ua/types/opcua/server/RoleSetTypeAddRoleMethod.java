package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Implementation of the AddRole method.
 */
public interface RoleSetTypeAddRoleMethod {
  /**
   * The Method interface implementation.
   * 
   * @param _context the context for this operation
   * @param _target the RoleSetTypeNode instance.
   * @param inputRoleName the name of the role
   * @param inputRoleDescription the description of the role
   * @return the NodeId returned to the caller
   * @throws StatusException to report errors to the caller
   */
  NodeId addRole(ServiceContext _context, RoleSetTypeNode _target,
      String inputRoleName, String inputRoleDescription) throws StatusException;
}
