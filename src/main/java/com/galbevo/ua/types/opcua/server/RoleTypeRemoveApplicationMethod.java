package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for implementing the RemoveApplication method
 * for type {@link RoleTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link RoleTypeNode#setRemoveApplicationMethodImplementation(RoleTypeRemoveApplicationMethod)}
 */
public interface RoleTypeRemoveApplicationMethod {

	/**
	 * Implementation of the RemoveApplication method
	 * for type {@link RoleTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the RoleType node the method is called for
	 * @param applicationUri the applicationUri argument
	 * @throws StatusException if an error occurs
	 * @see RoleTypeNodeBase#setRemoveApplicationMethodImplementation(RoleTypeRemoveApplicationMethod)
	 */
	void removeApplication(ServiceContext context, RoleTypeNode node, String applicationUri) throws StatusException;
}
