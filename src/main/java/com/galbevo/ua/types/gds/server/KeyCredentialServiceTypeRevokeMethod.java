package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 *
 * Interface for using custom implementation for the {@link KeyCredentialServiceType #getRevokeNode()}
 * method.
 *
 */

public interface KeyCredentialServiceTypeRevokeMethod {

    /**
     * Like the other method interfaces, it gets the target node as _instance because a single
     * implementation is shared by all nodes.
     */
    void revoke(ServiceContext context, KeyCredentialServiceTypeNode _instance, String applicationId) throws StatusException;

}
