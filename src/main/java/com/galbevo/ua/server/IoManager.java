package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.io.IoManagerListener;
import com.galbevo.ua.server.io.UaNodeIoListener;
import com.galbevo.ua.server.io.UaVariableIoListener;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.WriteValue;
import com.galbevo.ua.stack.utils.AttributesUtil;
import com.galbevo.ua.stack.utils.NumericRange;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the reads and writes of the attributes of the nodes of a NodeManager. The access rights
 * (AccessLevel, UserAccessLevel and the data type of a written value) are checked here; then the
 * listeners of the IoManager are asked in order, until one of them handles the call.
 * <p>
 * The listeners set with {@link #setListeners(IoManagerListener...)} form the basic chain, for
 * example the node listener, the type listener and the default listener, which reads and writes
 * the nodes themselves. The listeners added with {@link #addListeners(IoManagerListener...)} are
 * asked before those.
 */
public abstract class IoManager extends ServiceManagerBase {

    /**
     * Forwards the calls to the UaNodeIoListener registered for the node.
     */
    private final class NodeListener implements IoManagerListener {

        /**
         * Only a UaVariableIoListener gives a user access level. A plain node listener, or none at
         * all, yields null, so the next listener in the chain decides.
         */
        @Override
        public AccessLevelType onGetUserAccessLevel(ServiceContext serviceContext, NodeId nodeId, UaVariable node) {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            return l instanceof UaVariableIoListener ? ((UaVariableIoListener) l)
                    .onGetUserAccessLevel(serviceContext) : null;
        }

        @Override
        public Boolean onGetUserExecutable(ServiceContext serviceContext, NodeId nodeId, UaMethod node) {
            // Always null, so the UserExecutable of a method is always left to the later
            // listeners.
            return null;
        }

        @Override
        public AttributeWriteMask onGetUserWriteMask(ServiceContext serviceContext, NodeId nodeId, UaNode node) {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            return l == null ? null : l.onGetUserWriteMask(serviceContext);
        }

        @Override
        public boolean onReadNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            // False when the node has no listener, so the chain goes on to the next listener.
            return l != null && l.onReadNonValue(serviceContext, attributeId, dataValue);
        }

        @Override
        public boolean onReadValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
                DataValue dataValue) throws StatusException {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            // Value reads need a UaVariableIoListener. Other node listeners only cover the
            // non-value attributes.
            return (l instanceof UaVariableIoListener)
                    && ((UaVariableIoListener) l).onReadValue(serviceContext, indexRange, timestampsToReturn,
                            minTimestamp, dataValue);
        }

        @Override
        public boolean onWriteNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            return l != null && l.onWriteNonValue(serviceContext, attributeId, dataValue);
        }

        @Override
        public boolean onWriteValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, DataValue dataValue) throws StatusException {
            UaNodeIoListener l = nodeListeners.get(nodeId);
            return (l instanceof UaVariableIoListener)
                    && ((UaVariableIoListener) l).onWriteValue(serviceContext, indexRange, dataValue);
        }
    }

    /**
     * Handles every call with the read and write methods of the IoManager.
     */
    private final class DefaultListener implements IoManagerListener {

        /**
         * Answers from the node itself. With no node it returns null, and the caller then skips
         * the user check.
         */
        @Override
        public AccessLevelType onGetUserAccessLevel(ServiceContext serviceContext, NodeId nodeId, UaVariable node) {
            return node == null ? null : node.getUserAccessLevel();
        }

        @Override
        public Boolean onGetUserExecutable(ServiceContext serviceContext, NodeId nodeId, UaMethod node) {
            return node == null ? null : node.getUserExecutable();
        }

        @Override
        public AttributeWriteMask onGetUserWriteMask(ServiceContext serviceContext, NodeId nodeId, UaNode node) {
            return node == null ? null : node.getUserWriteMask();
        }

        @Override
        public boolean onReadNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
            // Reads always report handled, so listeners placed after this one are never asked for
            // reads.
            readNonValue(serviceContext, null, nodeId, node, attributeId, dataValue);
            return true;
        }

        @Override
        public boolean onReadValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
                DataValue dataValue) throws StatusException {
            readValue(serviceContext, null, nodeId, node, indexRange, timestampsToReturn, minTimestamp, dataValue);
            return true;
        }

        @Override
        public boolean onWriteNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
                UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
            // False passes the write to any later listener. If none takes it, writeAttribute
            // returns false.
            return writeNonValue(serviceContext, null, nodeId, node, attributeId, dataValue);
        }

        @Override
        public boolean onWriteValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
                NumericRange indexRange, DataValue dataValue) throws StatusException {
            return writeValue(serviceContext, null, nodeId, node, indexRange, dataValue);
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(IoManager.class);

    /**
     * Asked before the basic chain. Copy-on-write, so adding a listener while a request iterates
     * does not disturb that request.
     */
    private final List<IoManagerListener> addedListeners = new CopyOnWriteArrayList<>();
    private final IoManagerListener defaultListener = new DefaultListener();
    /**
     * Volatile because setListeners swaps the whole list. A request in progress keeps iterating
     * the list it fetched.
     */
    private volatile List<IoManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final IoManagerListener nodeListener = new NodeListener();
    /**
     * Concurrent, so addNodeListener can run alongside reads and writes.
     */
    private final Map<NodeId, UaNodeIoListener> nodeListeners = new ConcurrentHashMap<>();
    private final NodeManager nodeManager;

    /**
     * Creates the IoManager and sets it as the IoManager of the node manager.
     *
     * @param nodeManager
     *            the node manager whose nodes are handled
     */
    public IoManager(NodeManager nodeManager) {
        super(nodeManager.getServer());
        this.nodeManager = nodeManager;
        // The node listener comes first, so a listener registered for a node overrides the default
        // handling of that node.
        listeners.add(nodeListener);
        listeners.add(defaultListener);
        // Done last, so the chain is in place when the node manager gets this IoManager.
        nodeManager.setIoManager(this);
    }

    /**
     * Adds listeners, which are asked before the basic listeners.
     *
     * @param listeners
     *            the listeners to add
     */
    public void addListeners(IoManagerListener... listeners) {
        // Appended after earlier added listeners. All of them are still asked before the basic
        // chain.
        addedListeners.addAll(Arrays.asList(listeners));
    }

    /**
     * Adds a listener for the node with the given id.
     *
     * @param nodeId
     *            the NodeId of the node
     * @param listener
     *            the listener of the node
     */
    public void addNodeListener(NodeId nodeId, UaNodeIoListener listener) {
        // One listener per node. A second call with the same id replaces the first.
        nodeListeners.put(nodeId, listener);
    }

    /**
     * Converts a value to the built-in type of the data type, when it is a number of another
     * numeric type (for example an Integer for a Double variable) or a String for a LocalizedText.
     * The value is returned unchanged, if no conversion applies.
     *
     * @param value
     *            the value
     * @param dataTypeId
     *            the data type of the target
     * @return the converted value
     */
    public Variant autoConvert(Variant value, NodeId dataTypeId) {
        // Arrays, empty values and missing type ids pass through unchanged; only scalars are
        // converted.
        if (value == null || value.isEmpty() || dataTypeId == null || value.isArray()) {
            return value;
        }
        Object v = value.getValue();
        UaNode typeNode = getNodeManagerTable().findNode(dataTypeId);
        // A type id that does not resolve to a UaDataType leaves the value as is, and the later
        // type check decides.
        if (!(typeNode instanceof UaDataType)) {
            return value;
        }
        Class<?> target = ((UaDataType) typeNode).getJavaClass();
        if (target == null || target.isInstance(v)) {
            return value;
        }
        // A failed conversion keeps the original value, so the caller's type check reports the
        // mismatch.
        Object converted = convert(v, target);
        return converted == null ? value : new Variant(converted);
    }

    /**
     * Called before the reads of a Read request. The default does nothing.
     *
     * @return a cookie that is given to the reads and to {@link #endRead}
     * @throws StatusException
     *             to skip the node manager in the request
     */
    public Object beginRead(ServiceContext context, ReadValueId[] nodesToRead, TimestampsToReturn timestampsToReturn,
            DateTime minTimestamp, DataValue[] values, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        return null;
    }

    /**
     * Called before the writes of a Write request. The default does nothing.
     *
     * @return a cookie that is given to the writes and to {@link #endWrite}
     * @throws StatusException
     *             to skip the node manager in the request
     */
    public Object beginWrite(ServiceContext context, WriteValue[] nodesToWrite, StatusCode[] results,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
        return null;
    }

    /**
     * Called after the reads of a Read request. The default does nothing.
     */
    public void endRead(ServiceContext context, Object cookie, ReadValueId[] nodesToRead,
            TimestampsToReturn timestampsToReturn, DateTime minTimestamp, DataValue[] values,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
    }

    /**
     * Called after the writes of a Write request. The default does nothing.
     */
    public void endWrite(ServiceContext context, Object cookie, WriteValue[] nodesToWrite, StatusCode[] results,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
    }

    /**
     * @return the listener that reads and writes the nodes with the methods of this IoManager
     */
    public IoManagerListener getDefaultListener() {
        return defaultListener;
    }

    /**
     * @return the listener that forwards the calls to the listeners of single nodes
     */
    public IoManagerListener getNodeListener() {
        return nodeListener;
    }

    /**
     * @return the node manager
     */
    public NodeManager getNodeManager() {
        return nodeManager;
    }

    /**
     * Reads an attribute of a node. The access is checked against the AccessLevel and the
     * UserAccessLevel of the node, and the listeners are asked to read the value.
     *
     * @param context
     *            the service context
     * @param cookie
     *            the value returned from {@link #beginRead}
     * @param nodeId
     *            the node
     * @param attributeId
     *            the attribute
     * @param indexRange
     *            the index range of the value, or null
     * @param timestampsToReturn
     *            the timestamps requested
     * @param minTimestamp
     *            the oldest server timestamp accepted for the value
     * @param dataValue
     *            the value to read into
     * @throws StatusException
     *             if the attribute cannot be read
     */
    public void readAttribute(ServiceContext context, Object cookie, NodeId nodeId, UnsignedInteger attributeId,
            NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
            DataValue dataValue) throws StatusException {
        // When requireUaNode is false, node is null for unknown ids. The attribute and access
        // checks below are then skipped, and listeners get a null node.
        UaNode node = getNodeForIo(nodeId);
        if (node != null && !node.supportsAttribute(attributeId)) {
            throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
        }
        if (Attributes.Value.equals(attributeId)) {
            if (node != null && !(node instanceof UaValueNode)) {
                throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
            }
            if (node instanceof UaVariable) {
                UaVariable variable = (UaVariable) node;
                // The node's own AccessLevel is checked first (Bad_NotReadable), then the per-user
                // level (Bad_UserAccessDenied). A null user level means no listener restricts the
                // read.
                if (!variable.getAccessLevel().contains(AccessLevelType.Fields.CurrentRead)) {
                    throw new StatusException(StatusCodes.Bad_NotReadable);
                }
                AccessLevelType userAccessLevel = getUserAccessLevel(context, nodeId, variable);
                if (userAccessLevel != null && !userAccessLevel.contains(AccessLevelType.Fields.CurrentRead)) {
                    throw new StatusException(StatusCodes.Bad_UserAccessDenied);
                }
            }
            for (IoManagerListener l : getListeners()) {
                // A null minTimestamp is passed on as DateTime.MIN_VALUE, so listeners never see
                // null. The cast also holds for a null node.
                if (l.onReadValue(context, nodeId, (UaValueNode) node, indexRange, timestampsToReturn,
                        minTimestamp == null ? DateTime.MIN_VALUE : minTimestamp, dataValue)) {
                    return;
                }
            }
            throw new StatusException(StatusCodes.Bad_NotReadable);
        }
        // The user attributes are computed through the listener chain for this context. A null
        // answer becomes a null Variant, stamped with the current server time.
        if (Attributes.UserAccessLevel.equals(attributeId) && (node instanceof UaVariable)) {
            AccessLevelType accessLevel = getUserAccessLevel(context, nodeId, (UaVariable) node);
            dataValue.setValue(new Variant(accessLevel == null ? null : accessLevel.getAsBuiltInType()));
            dataValue.setServerTimestamp(DateTime.currentTime());
            return;
        }
        if (Attributes.UserExecutable.equals(attributeId) && (node instanceof UaMethod)) {
            dataValue.setValue(new Variant(getUserExecutable(context, nodeId, (UaMethod) node)));
            dataValue.setServerTimestamp(DateTime.currentTime());
            return;
        }
        if (Attributes.UserWriteMask.equals(attributeId) && (node != null)) {
            AttributeWriteMask mask = getUserWriteMask(context, nodeId, node);
            dataValue.setValue(new Variant(mask == null ? null : mask.getAsBuiltInType()));
            dataValue.setServerTimestamp(DateTime.currentTime());
            return;
        }
        for (IoManagerListener l : getListeners()) {
            if (l.onReadNonValue(context, nodeId, node, attributeId, dataValue)) {
                return;
            }
        }
        // Reached only when the chain lacks a listener that takes every read, as the
        // DefaultListener does.
        throw new StatusException(StatusCodes.Bad_NotReadable);
    }

    /**
     * Reads an attribute of a node internally, without a session.
     *
     * @param nodeId
     *            the node
     * @param attributeId
     *            the attribute
     * @param indexRange
     *            the index range of the value, or null
     * @param minTimestamp
     *            the oldest server timestamp accepted for the value
     * @return the value, or a DataValue with the bad status of the read
     */
    public DataValue readAttribute(NodeId nodeId, UnsignedInteger attributeId, NumericRange indexRange,
            DateTime minTimestamp) {
        // Never throws StatusException. A failed read returns a DataValue that carries only the
        // status code.
        DataValue value = new DataValue();
        try {
            // Runs in the internal context with both timestamps requested, and without a cookie.
            readAttribute(ServiceContext.INTERNAL_OPERATION_CONTEXT, null, nodeId, attributeId, indexRange,
                    TimestampsToReturn.Both, minTimestamp, value);
        } catch (StatusException e) {
            value = new DataValue(e.getStatusCode());
        }
        return value;
    }

    /**
     * Replaces the listeners of the basic chain.
     *
     * @param listeners
     *            the listeners, in the order they are asked
     */
    public void setListeners(IoManagerListener... listeners) {
        // Copies the given array, so later changes to it do not affect the chain. The added
        // listeners are kept.
        this.listeners = new CopyOnWriteArrayList<>(listeners);
    }

    /**
     * Writes an attribute of a node. For the Value attribute, the AccessLevel and UserAccessLevel
     * of the node must allow writing (else Bad_NotWritable or Bad_UserAccessDenied), and the value
     * must be of the DataType and ValueRank of the node (else Bad_TypeMismatch).
     *
     * @param context
     *            the service context
     * @param cookie
     *            the value returned from {@link #beginWrite}
     * @param nodeId
     *            the node
     * @param attributeId
     *            the attribute
     * @param indexRange
     *            the index range of the value, or null
     * @param dataValue
     *            the value to write
     * @return true, if the write was completed; false, if it completes later
     * @throws StatusException
     *             if the attribute cannot be written
     */
    public boolean writeAttribute(ServiceContext context, Object cookie, NodeId nodeId, UnsignedInteger attributeId,
            NumericRange indexRange, DataValue dataValue) throws StatusException {
        UaNode node = getNodeForIo(nodeId);
        if (node != null && !node.supportsAttribute(attributeId)) {
            throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
        }
        if (Attributes.Value.equals(attributeId)) {
            if (node != null && !(node instanceof UaValueNode)) {
                throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
            }
            if (node instanceof UaVariable) {
                UaVariable variable = (UaVariable) node;
                // Same order as for reads: first the node's AccessLevel, then the user level.
                if (!variable.getAccessLevel().contains(AccessLevelType.Fields.CurrentWrite)) {
                    throw new StatusException(StatusCodes.Bad_NotWritable);
                }
                AccessLevelType userAccessLevel = getUserAccessLevel(context, nodeId, variable);
                if (userAccessLevel != null && !userAccessLevel.contains(AccessLevelType.Fields.CurrentWrite)) {
                    throw new StatusException(StatusCodes.Bad_UserAccessDenied);
                }
            }
            if (node instanceof UaValueNode) {
                // The converted value replaces dataValue, so listeners receive the value in the
                // node's data type.
                dataValue = checkValueType((UaValueNode) node, indexRange, dataValue);
            }
            for (IoManagerListener l : getListeners()) {
                if (l.onWriteValue(context, nodeId, (UaValueNode) node, indexRange, dataValue)) {
                    return true;
                }
            }
            // False when no listener took the write.
            return false;
        }
        // Internal writes, and writes to unknown nodes, skip both the WriteMask and the
        // UserWriteMask checks.
        if (node != null && !context.isInternal()) {
            if (!node.hasWriteAccess(attributeId)) {
                throw new StatusException(StatusCodes.Bad_NotWritable);
            }
            AttributeWriteMask mask = getUserWriteMask(context, nodeId, node);
            if (mask != null && !AttributesUtil.hasAccessToAttribute(mask, attributeId)) {
                throw new StatusException(StatusCodes.Bad_UserAccessDenied);
            }
        }
        for (IoManagerListener l : getListeners()) {
            if (l.onWriteNonValue(context, nodeId, node, attributeId, dataValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the index range to a value that has been read.
     *
     * @param value
     *            the value, which is changed to the subset
     * @param indexRange
     *            the index range, or null for the whole value
     * @throws StatusException
     *             with Bad_IndexRangeNoData, if the range is outside the value
     */
    protected void applyIndexRangeToReadValue(DataValue value, NumericRange indexRange) throws StatusException {
        // A null or empty range, or a null value, leaves the value whole.
        if (indexRange == null || indexRange.isEmpty() || value.isNull()) {
            return;
        }
        Object v = value.getValue().getValue();
        int length = lengthOf(v, indexRange);
        NumericRange.Dimension d = indexRange.getDimensions()[0];
        // The end is clipped to the value. For example, a length of 5 and a range 3:10 give the
        // elements 3 and 4. Only a begin at or past the length fails.
        int end = Math.min(d.getEnd(), length - 1);
        if (d.getBegin() >= length) {
            throw new StatusException(StatusCodes.Bad_IndexRangeNoData);
        }
        if (v instanceof String) {
            // substring takes an exclusive end, hence end + 1.
            value.setValue(new Variant(((String) v).substring(d.getBegin(), end + 1)));
        } else {
            // The subset keeps the component type, so an int[] stays an int[].
            Object subset = Array.newInstance(v.getClass().getComponentType(), end - d.getBegin() + 1);
            System.arraycopy(v, d.getBegin(), subset, 0, end - d.getBegin() + 1);
            value.setValue(new Variant(subset));
        }
    }

    /**
     * Applies the index range of a write to the current value of the node.
     *
     * @param currentValue
     *            the current value of the node
     * @param newValue
     *            the value to write, which covers the index range
     * @param indexRange
     *            the index range, or null for the whole value
     * @return the value to set to the node
     * @throws StatusException
     *             with Bad_IndexRangeNoData, if the range does not fit the value
     */
    protected DataValue applyIndexRangeToWriteValue(DataValue currentValue, DataValue newValue,
            NumericRange indexRange) throws StatusException {
        // Without a range, the new value replaces the whole current value.
        if (indexRange == null || indexRange.isEmpty()) {
            return newValue;
        }
        if (currentValue == null || currentValue.isNull() || newValue.isNull()) {
            throw new StatusException(StatusCodes.Bad_IndexRangeNoData);
        }
        Object current = currentValue.getValue().getValue();
        Object part = newValue.getValue().getValue();
        int length = lengthOf(current, indexRange);
        NumericRange.Dimension d = indexRange.getDimensions()[0];
        // Unlike reads, there is no clipping here. For a current length of 5, range 1:2 gives a
        // count of 2, and the written array must hold exactly 2 elements. Range 3:5 fails because
        // 5 >= 5. Strings are rejected here even though lengthOf accepts them.
        int count = d.getEnd() - d.getBegin() + 1;
        if (!current.getClass().isArray() || !part.getClass().isArray() || d.getEnd() >= length
                || Array.getLength(part) != count) {
            throw new StatusException(StatusCodes.Bad_IndexRangeNoData);
        }
        // A new array is filled, so the current value is left unmodified.
        Object merged = Array.newInstance(current.getClass().getComponentType(), length);
        System.arraycopy(current, 0, merged, 0, length);
        try {
            System.arraycopy(part, 0, merged, d.getBegin(), count);
        } catch (ArrayStoreException e) {
            throw new StatusException(StatusCodes.Bad_TypeMismatch);
        }
        // The status and timestamps come from the written value, not the current one.
        return new DataValue(new Variant(merged), newValue.getStatusCode(), newValue.getSourceTimestamp(),
                newValue.getSourcePicoseconds(), newValue.getServerTimestamp(), newValue.getServerPicoseconds());
    }

    /**
     * @return the node for a read or write; null, if the IoManager does not require a node and the
     *         node is not found
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is required and not found
     */
    protected UaNode getNodeForIo(NodeId nodeId) throws StatusException {
        // Without requireUaNode, an unknown id gives null, and reads and writes still go to the
        // listeners.
        if (requireUaNode()) {
            return getNodeManager().getNode(nodeId);
        }
        return getNodeManager().hasNode(nodeId) ? getNodeManager().getNode(nodeId) : null;
    }

    /**
     * Reads an attribute, other than Value, of the node.
     */
    protected abstract void readNonValue(ServiceContext context, Object cookie, NodeId nodeId, UaNode node,
            UnsignedInteger attributeId, DataValue value) throws StatusException;

    /**
     * Reads the Value attribute of the node.
     */
    protected abstract void readValue(ServiceContext context, Object cookie, NodeId nodeId, UaValueNode node,
            NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp, DataValue value)
            throws StatusException;

    /**
     * Writes an attribute, other than Value, of the node.
     *
     * @return true, if the write was completed
     */
    protected abstract boolean writeNonValue(ServiceContext context, Object cookie, NodeId nodeId, UaNode node,
            UnsignedInteger attributeId, DataValue value) throws StatusException;

    /**
     * Writes the Value attribute of the node.
     *
     * @return true, if the write was completed
     */
    protected abstract boolean writeValue(ServiceContext context, Object cookie, NodeId nodeId, UaValueNode node,
            NumericRange indexRange, DataValue value) throws StatusException;

    /**
     * Checks that the written value matches the DataType and the ValueRank of the node, converting
     * numbers to the type of the node where needed.
     */
    private DataValue checkValueType(UaValueNode node, NumericRange indexRange, DataValue dataValue)
            throws StatusException {
        // Null or empty values are passed on without a type check.
        if (dataValue == null || dataValue.getValue() == null || dataValue.getValue().isEmpty()) {
            return dataValue;
        }
        NodeId dataTypeId = node.getDataTypeId();
        // Converted before checking, so an Integer written to a Double variable passes.
        Variant value = autoConvert(dataValue.getValue(), dataTypeId);
        if (!dataTypeEquals(value, dataTypeId)) {
            throw new StatusException(StatusCodes.Bad_TypeMismatch);
        }
        // A partial write holds only the range, so its dimensions are not compared with the
        // node's.
        boolean partial = indexRange != null && !indexRange.isEmpty();
        if (!partial && !arrayDimensionsMatch(value, node.getValueRank(), node.getArrayDimensions())) {
            throw new StatusException(StatusCodes.Bad_TypeMismatch);
        }
        // Returns the same object when nothing was converted.
        if (value == dataValue.getValue()) {
            return dataValue;
        }
        return new DataValue(value, dataValue.getStatusCode(), dataValue.getSourceTimestamp(),
                dataValue.getSourcePicoseconds(), dataValue.getServerTimestamp(), dataValue.getServerPicoseconds());
    }

    private List<IoManagerListener> getListeners() {
        // Without added listeners, the basic list is returned directly. Otherwise a new list is
        // built with the added listeners first.
        if (addedListeners.isEmpty()) {
            return listeners;
        }
        List<IoManagerListener> result = new ArrayList<>(addedListeners);
        result.addAll(listeners);
        return result;
    }

    private AccessLevelType getUserAccessLevel(ServiceContext context, NodeId nodeId, UaVariable node) {
        // The first non-null answer wins. Null means no listener gave a level, and the callers
        // then skip the user check.
        for (IoManagerListener l : getListeners()) {
            AccessLevelType a = l.onGetUserAccessLevel(context, nodeId, node);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    private Boolean getUserExecutable(ServiceContext context, NodeId nodeId, UaMethod node) {
        for (IoManagerListener l : getListeners()) {
            Boolean b = l.onGetUserExecutable(context, nodeId, node);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    private AttributeWriteMask getUserWriteMask(ServiceContext context, NodeId nodeId, UaNode node) {
        for (IoManagerListener l : getListeners()) {
            AttributeWriteMask m = l.onGetUserWriteMask(context, nodeId, node);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /**
     * Converts a number or a String to the target class, or returns null.
     */
    private static Object convert(Object v, Class<?> target) {
        try {
            if (v instanceof Number) {
                Number n = (Number) v;
                // Integral means the number has no fraction: 3.0 is integral, 3.5 is not. NaN is
                // not integral, and neither is 1e20, because longValue saturates at
                // Long.MAX_VALUE.
                boolean integral = n.doubleValue() == n.longValue();
                // Double and Float accept any number, fractions included.
                if (target == Double.class) {
                    return n.doubleValue();
                } else if (target == Float.class) {
                    return n.floatValue();
                } else if (target == Long.class && integral) {
                    return n.longValue();
                } else if (target == Integer.class && integral && n.longValue() == n.intValue()) {
                    return n.intValue();
                } else if (target == Short.class && integral && n.longValue() == n.shortValue()) {
                    return n.shortValue();
                } else if (target == Byte.class && integral && n.longValue() == n.byteValue()) {
                    return n.byteValue();
                } else if (target == UnsignedByte.class && integral) {
                    return UnsignedByte.valueOf(n.longValue());
                } else if (target == UnsignedShort.class && integral) {
                    return UnsignedShort.valueOf(n.longValue());
                } else if (target == UnsignedInteger.class && integral) {
                    return UnsignedInteger.valueOf(n.longValue());
                }
            } else if (v instanceof String && target == LocalizedText.class) {
                return new LocalizedText((String) v);
            }
        } catch (RuntimeException e) {
            // Failures are logged at debug level only and return null, which makes autoConvert
            // keep the original value.
            logger.debug("Cannot convert {} to {}", v, target);
        }
        return null;
    }

    /**
     * @return the length of the one-dimensional array or String, to which the index range applies
     * @throws StatusException
     *             with Bad_IndexRangeNoData, if the range does not apply to the value
     */
    private static int lengthOf(Object v, NumericRange indexRange) throws StatusException {
        // Only one-dimensional ranges apply. A range such as 1:2,0:1 fails with
        // Bad_IndexRangeNoData.
        if (indexRange.getDimensions().length != 1) {
            throw new StatusException(StatusCodes.Bad_IndexRangeNoData);
        }
        if (v instanceof String) {
            return ((String) v).length();
        }
        if (!v.getClass().isArray()) {
            throw new StatusException(StatusCodes.Bad_IndexRangeNoData);
        }
        return Array.getLength(v);
    }
}
