package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.UserConfigurationMask;

/**
 * The Listener interface for receiving addUser method calls.
 * <p>
 * The class that is interested in processing a addUser method call implements this interface, and the
 * object created with that class is registered with a {@link UserManagementTypeNode}. When the addUser
 * method call occurs, that object's {@link #addUser} method is invoked.
 */
public interface UserManagementTypeAddUserMethod {
  /**
   * Add user.
   *
   * @param context the context
   * @param node the node
   * @param userName the user name
   * @param password the password
   * @param userConfiguration the user configuration
   * @param description the description
   * @throws StatusException the status exception
   */
  void addUser(ServiceContext context, UserManagementTypeNode node, String userName, String password, UserConfigurationMask userConfiguration, String description) throws StatusException;
}
