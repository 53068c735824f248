package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the RemoveFromService method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypeRemoveFromServiceMethod {

	/**
	 * Handler for RemoveFromService on the given alarm; throw StatusException to report failure.
	 */
	public abstract void removeFromService(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
