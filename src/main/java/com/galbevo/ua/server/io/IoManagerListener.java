package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

/**
 * A listener of the attribute reads and writes of an IoManager. The IoManager asks its listeners
 * in order; the first one that returns true (or a non-null value) handles the call, and the others
 * are not asked.
 */
public interface IoManagerListener {

    /**
     * @return the UserAccessLevel of the variable for the session of the context, or null to let
     *         the next listener decide
     */
    AccessLevelType onGetUserAccessLevel(ServiceContext serviceContext, NodeId nodeId, UaVariable node);

    /**
     * @return the UserExecutable of the method for the session of the context, or null to let the
     *         next listener decide
     */
    Boolean onGetUserExecutable(ServiceContext serviceContext, NodeId nodeId, UaMethod node);

    /**
     * @return the UserWriteMask of the node for the session of the context, or null to let the next
     *         listener decide
     */
    AttributeWriteMask onGetUserWriteMask(ServiceContext serviceContext, NodeId nodeId, UaNode node);

    /**
     * Reads an attribute other than Value into dataValue.
     *
     * @return true, if the read was handled
     * @throws StatusException
     *             to fail the read with the status code
     */
    boolean onReadNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node, UnsignedInteger attributeId,
            DataValue dataValue) throws StatusException;

    /**
     * Reads the Value attribute into dataValue.
     *
     * @return true, if the read was handled
     * @throws StatusException
     *             to fail the read with the status code
     */
    boolean onReadValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node, NumericRange indexRange,
            TimestampsToReturn timestampsToReturn, DateTime minTimestamp, DataValue dataValue) throws StatusException;

    /**
     * Writes an attribute other than Value.
     *
     * @return true, if the write was handled
     * @throws StatusException
     *             to fail the write with the status code
     */
    boolean onWriteNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node, UnsignedInteger attributeId,
            DataValue dataValue) throws StatusException;

    /**
     * Writes the Value attribute.
     *
     * @return true, if the write was handled
     * @throws StatusException
     *             to fail the write with the status code
     */
    boolean onWriteValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node, NumericRange indexRange,
            DataValue dataValue) throws StatusException;
}
