package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.PubSubConfigurationRefDataType;
import com.galbevo.ua.types.opcua.PubSubConfigurationType;

/**
 * Interface for implementing the CloseAndUpdate method
 * for type {@link PubSubConfigurationTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link PubSubConfigurationTypeNode#setCloseAndUpdateMethodImplementation(PubSubConfigurationTypeCloseAndUpdateMethod)}
 */
public interface PubSubConfigurationTypeCloseAndUpdateMethod {

	/**
	 * Implementation of the CloseAndUpdate method
	 * for type {@link PubSubConfigurationTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the PubSubConfigurationType node the method is called for
	 * @param fileHandle the fileHandle argument
	 * @param lockSecurityKeys the lockSecurityKeys argument
	 * @param callerNotifications the callerNotifications argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see PubSubConfigurationTypeNodeBase#setCloseAndUpdateMethodImplementation(PubSubConfigurationTypeCloseAndUpdateMethod)
	 */
	PubSubConfigurationType.CloseAndUpdateMethodOutputs closeAndUpdate(ServiceContext context, PubSubConfigurationTypeNode node, UnsignedInteger fileHandle, Boolean lockSecurityKeys, PubSubConfigurationRefDataType[] callerNotifications) throws StatusException;
}
