package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Custom implementation of the Disable method.
 */
public interface PubSubStatusTypeDisableMethod {
    /**
     * INFORMAL, non-standard method for disabling the PubSubStatus, e.g. PubSubConnection.
     *
     * @param context current operation context
     * @param object  object node on which the method was called
     * @throws StatusException if an error occurred (the StatusCode is given in the StatusException)
     */
    void disable(ServiceContext context, PubSubStatusTypeNode object) throws StatusException;
}
