package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * A property created after a declared property of a type, which keeps its value in a field, as a
 * PlainVariable does.
 */
public class PlainInstanceProperty<T> extends InstanceVariable implements UaProperty {

    private volatile T currentValue;
    private volatile DateTime serverTimestamp;
    private volatile UnsignedShort sourcePicoseconds = UnsignedShort.ZERO;
    private volatile DateTime sourceTimestamp = INITIALIZATION_TIME;
    /**
     * Until the first write, reads give no value with Bad_WaitingForInitialData,
     * INITIALIZATION_TIME as the source time and no server timestamp.
     */
    private volatile StatusCode status = new StatusCode(StatusCodes.Bad_WaitingForInitialData);

    /**
     * @param nodeManager
     *            the node manager of the new node
     * @param nodeId
     *            the NodeId of the new node
     * @param declarationId
     *            the NodeId of the declared property
     * @throws StatusException
     *             if the declaration is not found or is not a Variable
     */
    public PlainInstanceProperty(NodeManagerUaNode nodeManager, NodeId nodeId, NodeId declarationId)
            throws StatusException {
        super(nodeManager, nodeId, declarationId);
    }

    /**
     * @return the current value
     */
    public T getCurrentValue() {
        return currentValue;
    }

    @Override
    public DataValue getValue() {
        // With no value, the DataValue carries only the status and the timestamps.
        DataValue v = currentValue == null ? new DataValue(status) : new DataValue(new Variant(currentValue), status);
        v.setServerTimestamp(serverTimestamp);
        v.setSourceTimestamp(sourceTimestamp);
        v.setSourcePicoseconds(sourcePicoseconds);
        return v;
    }

    /**
     * Sets the value with the Good status and the current time as the source timestamp.
     *
     * @param value
     *            the new value
     */
    public void setCurrentValue(T value) {
        try {
            // A StatusException is rethrown unchecked, since this setter declares none.
            updateValue(value, StatusCode.GOOD, DateTime.currentTime(), null);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doSetValue(DataValue newValue) throws StatusException {
        // A null DataValue clears the value and the source timestamp but keeps the previous status
        // and picoseconds.
        if (newValue == null) {
            currentValue = null;
            sourceTimestamp = null;
            serverTimestamp = DateTime.currentTime();
            return;
        }
        @SuppressWarnings("unchecked")
        T t = newValue.isNull() ? null : (T) newValue.getValue().getValue();
        currentValue = t;
        status = newValue.getStatusCode();
        sourceTimestamp = newValue.getSourceTimestamp();
        sourcePicoseconds = newValue.getSourcePicoseconds();
        // A missing server timestamp is filled with the time of the write.
        serverTimestamp = newValue.getServerTimestamp() == null ? DateTime.currentTime() : newValue
                .getServerTimestamp();
    }
}
