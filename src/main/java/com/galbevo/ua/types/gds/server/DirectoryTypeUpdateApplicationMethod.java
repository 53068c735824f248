package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.gds.ApplicationRecordDataType;

/**
 * Interface for implementing the UpdateApplication method
 * for type {@link DirectoryTypeNode}.
 * <p>
 * To set the implementation, call e.g. {@link DirectoryTypeNode#setUpdateApplicationMethodImplementation(DirectoryTypeUpdateApplicationMethod)}
 */
public interface DirectoryTypeUpdateApplicationMethod {

	/**
	 * Implementation of the UpdateApplication method
	 * for type {@link DirectoryTypeNode}.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the DirectoryType node the method is called for
	 * @param application the application argument
	 * @throws StatusException if an error occurs
	 * @see DirectoryTypeNodeBase#setUpdateApplicationMethodImplementation(DirectoryTypeUpdateApplicationMethod)
	 */
	void updateApplication(ServiceContext context, DirectoryTypeNode node, ApplicationRecordDataType application) throws StatusException;
}
