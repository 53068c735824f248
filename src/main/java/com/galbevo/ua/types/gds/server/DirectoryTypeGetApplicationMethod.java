package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.ApplicationRecordDataType;

/**
 * Implementation of the GetApplication method.
 */
public interface DirectoryTypeGetApplicationMethod {
    /**
     * @param context the current ServiceContext.
     * @param instance the node instance that the method is called for.
     * @param applicationId the ApplicationId.
     * @return the Application.
     * @throws StatusException to report service call failure.
     */
    ApplicationRecordDataType getApplication(ServiceContext context, DirectoryTypeNode instance, NodeId applicationId) throws StatusException;
}
