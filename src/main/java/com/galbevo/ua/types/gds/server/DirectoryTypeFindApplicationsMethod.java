package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.types.gds.ApplicationRecordDataType;

/**
 * Implementation of the FindApplications method.
 */
public interface DirectoryTypeFindApplicationsMethod {
    /**
     * @param context the current ServiceContext.
     * @param instance the node instance that the method is called for.
     * @param applicationName the ApplicationName to look for.
     * @return the Applications.
     * @throws StatusException to report service call failure.
     */
    ApplicationRecordDataType[] findApplications(ServiceContext context, DirectoryTypeNode instance, String applicationName) throws StatusException;
}
