package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for implementing the ApplyChanges method
 * for type {@link ServerConfigurationTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link ServerConfigurationTypeNode#setApplyChangesMethodImplementation(ServerConfigurationTypeApplyChangesMethod)}
 */
public interface ServerConfigurationTypeApplyChangesMethod {

	/**
	 * Implementation of the ApplyChanges method
	 * for type {@link ServerConfigurationTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the ServerConfigurationType node the method is called for
	 * @throws StatusException if an error occurs
	 * @see ServerConfigurationTypeNodeBase#setApplyChangesMethodImplementation(ServerConfigurationTypeApplyChangesMethod)
	 */
	void applyChanges(ServiceContext context, ServerConfigurationTypeNode node) throws StatusException;
}
