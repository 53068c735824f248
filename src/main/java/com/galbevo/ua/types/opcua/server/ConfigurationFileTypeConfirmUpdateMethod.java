package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.server.ServiceContext;

/**
 * Handler for the ConfirmUpdate method of a ConfigurationFileType node.
 */
public interface ConfigurationFileTypeConfirmUpdateMethod {
	/**
	 * Handles a ConfirmUpdate method call.
	 *
	 * @param serviceContext the ServiceContext for this method call.
	 * @param type the ConfigurationFileTypeNode on which the method is called.
	 * @param updateId the id of the update to confirm.
	 * @throws com.galbevo.ua.StatusException if the method call failed.
	 */
	public void confirmUpdate(ServiceContext serviceContext, ConfigurationFileTypeNode type, java.util.UUID updateId) throws com.galbevo.ua.StatusException;
}
