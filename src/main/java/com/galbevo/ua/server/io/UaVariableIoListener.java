package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

/**
 * A listener of the value reads and writes of one variable.
 */
public interface UaVariableIoListener extends UaNodeIoListener {

    /**
     * @return the UserAccessLevel for the session of the context, or null for the default
     */
    AccessLevelType onGetUserAccessLevel(ServiceContext context);

    /**
     * @return true, if the read of the value was handled
     */
    boolean onReadValue(ServiceContext context, NumericRange indexRange, TimestampsToReturn timestampsToReturn,
            DateTime maxAge, DataValue value) throws StatusException;

    /**
     * @return true, if the write of the value was handled
     */
    boolean onWriteValue(ServiceContext context, NumericRange indexRange, DataValue value) throws StatusException;
}
