/*
 * Concrete user-management node whose add-user, modify-user, change-password and remove-user hooks
 * each reject the request by throwing a StatusException with Bad_NotImplemented, so any of these
 * operations that reaches this class fails with that status. Overriding a hook in a subclass is
 * how an operation gains behaviour; creation steps are inherited unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserConfigurationMask;

/**
 * A type for user management purposes.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24264")
public class UserManagementTypeNode extends UserManagementTypeNodeBase {
  protected UserManagementTypeNode(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  @Override
  protected void onAddUser(final ServiceContext context, final String userName,
      final String password, final UserConfigurationMask userConfiguration,
      final String description) throws StatusException {
    // Nothing about the user is stored or checked; the status code alone tells the caller the
    // operation is unavailable.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected void onModifyUser(final ServiceContext context, final String userName,
      final Boolean changePassword, final String passwordOptional,
      final Boolean changeUserConfiguration,
      final UserConfigurationMask userConfigurationOptional,
      final Boolean changeDescription, final String descriptionOptional)
          throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected void onChangePassword(final ServiceContext context,
      final String oldPassword, final String newPassword)
          throws StatusException {
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  @Override
  protected void onRemoveUser(final ServiceContext context, final String userName)
      throws StatusException {
    // Removal fails the same way as the other three operations.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
