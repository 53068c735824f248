package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Callback interface for the PlaceInService method of {@link AlarmConditionTypeNode}.
 */
public interface AlarmConditionTypePlaceInServiceMethod {

	/**
	 * Handler for PlaceInService on the given alarm; throw StatusException to report failure.
	 */
	public abstract void placeInService(ServiceContext context, AlarmConditionTypeNode object) throws StatusException;

}
