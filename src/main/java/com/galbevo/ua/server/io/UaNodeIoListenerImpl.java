/*
 * Implements every UaNodeIoListener hook with the interface's "not handled" answer, so a subclass
 * keeps the default behaviour for each hook it does not override.
 */
package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AttributeWriteMask;

/**
 * A node listener that handles nothing; subclasses override the hooks they need.
 */
public class UaNodeIoListenerImpl implements UaNodeIoListener {

    @Override
    public AttributeWriteMask onGetUserWriteMask(ServiceContext context) {
        // Null leaves the UserWriteMask at its default.
        return null;
    }

    @Override
    public boolean onReadNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value)
            throws StatusException {
        // False tells the caller that the read was not handled.
        return false;
    }

    @Override
    public boolean onWriteNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value)
            throws StatusException {
        // Likewise, false marks the write as not handled.
        return false;
    }
}
