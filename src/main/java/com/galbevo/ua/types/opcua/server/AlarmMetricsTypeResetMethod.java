package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for implementing the Reset method
 * for type {@link AlarmMetricsTypeNode}.
 * <p>
 * 	Reset the alarm metric values.
 * <p>
 * To set the implementation, call e.g. {@link AlarmMetricsTypeNode#setResetMethodImplementation(AlarmMetricsTypeResetMethod)}
 */
public interface AlarmMetricsTypeResetMethod {

	/**
	 * Implementation of the Reset method
	 * for type {@link AlarmMetricsTypeNode}.
	 * <p>
	 * 	Reset the alarm metric values.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the AlarmMetricsType node the method is called for
	 * @throws StatusException if an error occurs
	 * @see AlarmMetricsTypeNodeBase#setResetMethodImplementation(AlarmMetricsTypeResetMethod)
	 */
	void reset(ServiceContext context, AlarmMetricsTypeNode node) throws StatusException;
}
