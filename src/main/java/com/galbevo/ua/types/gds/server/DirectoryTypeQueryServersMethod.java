package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.gds.DirectoryType;

/**
 * Interface for implementing the QueryServers method
 * for type {@link DirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DirectoryTypeNode#setQueryServersMethodImplementation(DirectoryTypeQueryServersMethod)}
 */
public interface DirectoryTypeQueryServersMethod {

	/**
	 * Implementation of the QueryServers method
	 * for type {@link DirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DirectoryType node the method is called for
	 * @param startingRecordId the startingRecordId argument
	 * @param maxRecordsToReturn the maxRecordsToReturn argument
	 * @param applicationName the applicationName argument
	 * @param applicationUri the applicationUri argument
	 * @param productUri the productUri argument
	 * @param serverCapabilities the serverCapabilities argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 * @see DirectoryTypeNodeBase#setQueryServersMethodImplementation(DirectoryTypeQueryServersMethod)
	 */
	DirectoryType.QueryServersMethodOutputs queryServers(ServiceContext context, DirectoryTypeNode node, UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, String productUri, String[] serverCapabilities) throws StatusException;
}
