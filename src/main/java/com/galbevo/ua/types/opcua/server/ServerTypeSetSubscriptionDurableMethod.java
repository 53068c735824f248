package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Interface for SetSubscriptionDurable-method implementation handling calls for
 * all nodes of type {@link com.galbevo.ua.types.opcua.ServerType}.
 *
 * @see com.galbevo.ua.types.opcua.ServerType#getSetSubscriptionDurableNode()
 */
public interface ServerTypeSetSubscriptionDurableMethod {

    /**
     * The method implementation for all nodes of type {@link com.galbevo.ua.types.opcua.ServerType}.
     * When assigned, it is used instead of the node's own handler.
     *
     * @param serviceContext the context of the current service call
     * @param _this          the Object on which the method was called
     * @param lifetimeInHours Requested subscription lifetime in Hours.
     * @param maxNotificationsPerPublish Maximum number of notifications per publish request.
     * @return Revised subscription lifetime in Hours.
     * @throws StatusException if the method invocation fails
     */
    public UnsignedInteger setSubscriptionDurable(ServiceContext serviceContext,
            ServerTypeNode _this, UnsignedInteger lifetimeInHours,
            UnsignedInteger maxNotificationsPerPublish) throws StatusException;

}
