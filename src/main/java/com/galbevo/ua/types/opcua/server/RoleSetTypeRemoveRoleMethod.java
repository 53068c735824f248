package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the RemoveRole method
 * for type {@link RoleSetTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link RoleSetTypeNode#setRemoveRoleMethodImplementation(RoleSetTypeRemoveRoleMethod)}
 */
public interface RoleSetTypeRemoveRoleMethod {

	/**
	 * Implementation of the RemoveRole method
	 * for type {@link RoleSetTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the RoleSetType node the method is called for
	 * @param inputRole the inputRole argument
	 * @throws StatusException if an error occurs
	 * @see RoleSetTypeNodeBase#setRemoveRoleMethodImplementation(RoleSetTypeRemoveRoleMethod)
	 */
	void removeRole(ServiceContext context, RoleSetTypeNode node, NodeId inputRole) throws StatusException;
}
