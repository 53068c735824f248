package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the Suppress method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypeSuppressMethod {

	/**
	 * Handler for Suppress on the given alarm; throw StatusException to report failure.
	 */
	public abstract void suppress(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
