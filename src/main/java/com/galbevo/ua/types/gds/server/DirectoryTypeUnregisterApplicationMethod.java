package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Interface for implementing the UnregisterApplication method
 * for type {@link DirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DirectoryTypeNode#setUnregisterApplicationMethodImplementation(DirectoryTypeUnregisterApplicationMethod)}
 */
public interface DirectoryTypeUnregisterApplicationMethod {

	/**
	 * Implementation of the UnregisterApplication method
	 * for type {@link DirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DirectoryType node the method is called for
	 * @param applicationId the applicationId argument
	 * @throws StatusException if an error occurs
	 * @see DirectoryTypeNodeBase#setUnregisterApplicationMethodImplementation(DirectoryTypeUnregisterApplicationMethod)
	 */
	void unregisterApplication(ServiceContext context, DirectoryTypeNode node, NodeId applicationId) throws StatusException;
}
