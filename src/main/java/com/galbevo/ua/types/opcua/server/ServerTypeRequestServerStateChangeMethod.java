package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ServerState;

/**
 * Interface for RequestServerStateChange-method implementation handling calls
 * for all nodes of type {@link com.galbevo.ua.types.opcua.ServerType}.
 *
 * @see com.galbevo.ua.types.opcua.ServerType#getRequestServerStateChangeNode()
 */
public interface ServerTypeRequestServerStateChangeMethod {

    /**
     * The method implementation for all nodes of type {@link com.galbevo.ua.types.opcua.ServerType}.
     * When assigned, it is used instead of the node's own handler.
     *
     * @param serviceContext the context of the current service call
     * @param _this          the Object on which the method was called
     * @param serverState    Destination state for the server.
     * @param estimatedReturnTime Estimated time when the server will be back online.
     * @param secondsTillShutdown Seconds remaining until shutdown of the server is expected.
     * @param shutdownReason A string indicating the reason for the pending shutdown.
     * @param restart A boolean indicating if the server is expected to restart
     * after shutdown.
     * @throws StatusException if the method invocation fails
     */
    public void requestServerStateChange(ServiceContext serviceContext,
            ServerTypeNode _this, ServerState serverState, DateTime estimatedReturnTime,
            UnsignedInteger secondsTillShutdown, LocalizedText shutdownReason,
            Boolean restart) throws StatusException;

}
