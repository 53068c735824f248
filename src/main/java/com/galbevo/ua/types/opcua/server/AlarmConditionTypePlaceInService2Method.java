package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * Interface for implementing the PlaceInService2 method
 * for type {@link AlarmConditionTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link AlarmConditionTypeNode#setPlaceInService2MethodImplementation(AlarmConditionTypePlaceInService2Method)}
 */
public interface AlarmConditionTypePlaceInService2Method {

	/**
	 * Implementation of the PlaceInService2 method
	 * for type {@link AlarmConditionTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the AlarmConditionType node the method is called for
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 * @see AlarmConditionTypeNodeBase#setPlaceInService2MethodImplementation(AlarmConditionTypePlaceInService2Method)
	 */
	void placeInService2(ServiceContext context, AlarmConditionTypeNode node, LocalizedText comment) throws StatusException;
}
