package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the Silence method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypeSilenceMethod {

	/**
	 * Handler for Silence on the given alarm; throw StatusException to report failure.
	 */
	public abstract void silence(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
