package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the Unsuppress method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypeUnsuppressMethod {

	/**
	 * Handler for Unsuppress on the given alarm; throw StatusException to report failure.
	 */
	public abstract void unsuppress(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
