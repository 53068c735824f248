package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Interface for implementing the Suspend method
 * for type {@link ProgramStateMachineTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link ProgramStateMachineTypeNode#setSuspendMethodImplementation(ProgramStateMachineTypeSuspendMethod)}
 */
public interface ProgramStateMachineTypeSuspendMethod {

	/**
	 * Implementation of the Suspend method
	 * for type {@link ProgramStateMachineTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the ProgramStateMachineType node the method is called for
	 * @throws StatusException if an error occurs
	 * @see ProgramStateMachineTypeNodeBase#setSuspendMethodImplementation(ProgramStateMachineTypeSuspendMethod)
	 */
	void suspend(ServiceContext context, ProgramStateMachineTypeNode node) throws StatusException;
}
