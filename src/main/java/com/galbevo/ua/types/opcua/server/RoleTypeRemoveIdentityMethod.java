package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.IdentityMappingRuleType;

/**
 * Interface for implementing the RemoveIdentity method
 * for type {@link RoleTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link RoleTypeNode#setRemoveIdentityMethodImplementation(RoleTypeRemoveIdentityMethod)}
 */
public interface RoleTypeRemoveIdentityMethod {

	/**
	 * Implementation of the RemoveIdentity method
	 * for type {@link RoleTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the RoleType node the method is called for
	 * @param rule the rule argument
	 * @throws StatusException if an error occurs
	 * @see RoleTypeNodeBase#setRemoveIdentityMethodImplementation(RoleTypeRemoveIdentityMethod)
	 */
	void removeIdentity(ServiceContext context, RoleTypeNode node, IdentityMappingRuleType rule) throws StatusException;
}
