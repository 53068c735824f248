package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for implementing the RemoveUser method
 * for type {@link UserManagementTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link UserManagementTypeNode#setRemoveUserMethodImplementation(UserManagementTypeRemoveUserMethod)}
 */
public interface UserManagementTypeRemoveUserMethod {

	/**
	 * Implementation of the RemoveUser method
	 * for type {@link UserManagementTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the UserManagementType node the method is called for
	 * @param userName the userName argument
	 * @throws StatusException if an error occurs
	 * @see UserManagementTypeNodeBase#setRemoveUserMethodImplementation(UserManagementTypeRemoveUserMethod)
	 */
	void removeUser(ServiceContext context, UserManagementTypeNode node, String userName) throws StatusException;
}
