package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * The Listener interface for receiving changePassword method calls.
 * <p>
 * The class that is interested in processing a changePassword method call implements this interface,
 * and the object created with that class is registered with a {@link UserManagementTypeNode}. When the
 * changePassword method call occurs, that object's {@link #changePassword} method is invoked.
 */
public interface UserManagementTypeChangePasswordMethod {
  /**
   * Change password.
   *
   * @param context the context
   * @param node the node
   * @param oldPassword the old password
   * @param newPassword the new password
   * @throws StatusException the status exception
   */
  void changePassword(ServiceContext context, UserManagementTypeNode node, String oldPassword, String newPassword) throws StatusException;
}
