package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * Interface for implementing the Unsuppress2 method
 * for type {@link AlarmConditionTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link AlarmConditionTypeNode#setUnsuppress2MethodImplementation(AlarmConditionTypeUnsuppress2Method)}
 */
public interface AlarmConditionTypeUnsuppress2Method {

	/**
	 * Implementation of the Unsuppress2 method
	 * for type {@link AlarmConditionTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the AlarmConditionType node the method is called for
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 * @see AlarmConditionTypeNodeBase#setUnsuppress2MethodImplementation(AlarmConditionTypeUnsuppress2Method)
	 */
	void unsuppress2(ServiceContext context, AlarmConditionTypeNode node, LocalizedText comment) throws StatusException;
}
