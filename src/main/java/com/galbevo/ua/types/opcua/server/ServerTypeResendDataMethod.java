package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Interface for ResendData-method implementation handling calls for all nodes
 * of type {@link com.galbevo.ua.types.opcua.ServerType}.
 *
 * @see com.galbevo.ua.types.opcua.ServerType#getResendDataNode()
 */
public interface ServerTypeResendDataMethod {

    /**
     * The method implementation for all nodes of type {@link com.galbevo.ua.types.opcua.ServerType}.
     * When assigned, it is used instead of the node's own handler.
     *
     * @param serviceContext the context of the current service call
     * @param _this          the Object on which the method was called
     * @param subscriptionId The identifier for the Subscription.
     * @throws StatusException if the method invocation fails
     */
    public void resendData(ServiceContext serviceContext, ServerTypeNode _this,
            UnsignedInteger subscriptionId) throws StatusException;

}
