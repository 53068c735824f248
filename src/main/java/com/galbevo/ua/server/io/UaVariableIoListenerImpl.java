/*
 * A do-nothing variable I/O listener. Each hook ignores its arguments and returns null or false,
 * and none of them throws even though StatusException is declared. Subclasses override only the
 * hooks they need and inherit the node-level hooks from UaNodeIoListenerImpl.
 */
package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

public class UaVariableIoListenerImpl extends UaNodeIoListenerImpl implements UaVariableIoListener {

    /**
     * Returns null instead of an access level, so the caller's handling of null decides the
     * effective user access level.
     */
    @Override
    public AccessLevelType onGetUserAccessLevel(ServiceContext context) {
        return null;
    }

    /**
     * This and the three following read and write hooks return false and leave the passed
     * DataValue exactly as the caller supplied it.
     */
    @Override
    public boolean onReadNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value) throws StatusException {
        return false;
    }

    @Override
    public boolean onReadValue(ServiceContext context, NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime maxAge, DataValue value) throws StatusException {
        return false;
    }

    @Override
    public boolean onWriteNonValue(ServiceContext context, UnsignedInteger attributeId, DataValue value) throws StatusException {
        return false;
    }

    @Override
    public boolean onWriteValue(ServiceContext context, NumericRange indexRange, DataValue value) throws StatusException {
        return false;
    }
}
