package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the GetGroupMemberships method
 * for type {@link AlarmConditionTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link AlarmConditionTypeNode#setGetGroupMembershipsMethodImplementation(AlarmConditionTypeGetGroupMembershipsMethod)}
 */
public interface AlarmConditionTypeGetGroupMembershipsMethod {

	/**
	 * Implementation of the GetGroupMemberships method
	 * for type {@link AlarmConditionTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the AlarmConditionType node the method is called for
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see AlarmConditionTypeNodeBase#setGetGroupMembershipsMethodImplementation(AlarmConditionTypeGetGroupMembershipsMethod)
	 */
	NodeId[] getGroupMemberships(ServiceContext context, AlarmConditionTypeNode node) throws StatusException;
}
