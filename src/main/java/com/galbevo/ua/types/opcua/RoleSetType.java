/*
 * Typed view of a role set object with two mandatory method nodes. addRole takes a name string and
 * a version string and returns a NodeId, the same type removeRole takes to pick the role. Both
 * declare StatusException and ServiceException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15607")
public interface RoleSetType extends BaseObjectType {

  String ROLE_NAME__PLACEHOLDER = "<RoleName>";

  String ADD_ROLE = "AddRole";

  String REMOVE_ROLE = "RemoveRole";

  @Mandatory
  UaMethod getAddRoleNode();

  NodeId addRole(String roleName, String roleVersion) throws StatusException, ServiceException;

  @Mandatory
  UaMethod getRemoveRoleNode();

  void removeRole(NodeId role) throws StatusException, ServiceException;
}
