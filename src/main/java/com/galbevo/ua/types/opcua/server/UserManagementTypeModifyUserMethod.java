package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.UserConfigurationMask;

/**
 * The Listener interface for receiving modifyUser method calls.
 * <p>
 * The class that is interested in processing a modifyUser method call implements this interface, and the
 * object created with that class is registered with a {@link UserManagementTypeNode}. When the modifyUser
 * method call occurs, that object's {@link #modifyUser} method is invoked.
 */
public interface UserManagementTypeModifyUserMethod {
  /**
   * Modify user.
   *
   * @param context the context
   * @param node the node
   * @param userName the user name
   * @param changePassword the change password
   * @param passwordOptional the password optional
   * @param changeUserConfiguration the change user configuration
   * @param userConfigurationOptional the user configuration optional
   * @param changeDescription the change description
   * @param descriptionOptional the description optional
   * @throws StatusException the status exception
   */
  void modifyUser(ServiceContext context, UserManagementTypeNode node, String userName, Boolean changePassword, String passwordOptional, Boolean changeUserConfiguration, UserConfigurationMask userConfigurationOptional, Boolean changeDescription, String descriptionOptional) throws StatusException;
}
