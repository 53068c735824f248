package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AttributeWriteMask;

/**
 * A listener of the attribute reads and writes of one node, registered with
 * IoManagerUaNode.addNodeListener.
 */
public interface UaNodeIoListener {

    /**
     * @return the UserWriteMask for the session of the context, or null for the default
     */
    AttributeWriteMask onGetUserWriteMask(ServiceContext context);

    /**
     * @return true, if the read of the attribute was handled
     */
    boolean onReadNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value) throws StatusException;

    /**
     * @return true, if the write of the attribute was handled
     */
    boolean onWriteNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value)
            throws StatusException;
}
