package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.EndpointType;

/**
 * Interface for implementing the RemoveEndpoint method
 * for type {@link RoleTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link RoleTypeNode#setRemoveEndpointMethodImplementation(RoleTypeRemoveEndpointMethod)}
 */
public interface RoleTypeRemoveEndpointMethod {

	/**
	 * Implementation of the RemoveEndpoint method
	 * for type {@link RoleTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the RoleType node the method is called for
	 * @param endpoint the endpoint argument
	 * @throws StatusException if an error occurs
	 * @see RoleTypeNodeBase#setRemoveEndpointMethodImplementation(RoleTypeRemoveEndpointMethod)
	 */
	void removeEndpoint(ServiceContext context, RoleTypeNode node, EndpointType endpoint) throws StatusException;
}
