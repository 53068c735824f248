package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the Reset method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypeResetMethod {

	/**
	 * Handler for Reset on the given alarm; throw StatusException to report failure.
	 */
	public abstract void reset(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
