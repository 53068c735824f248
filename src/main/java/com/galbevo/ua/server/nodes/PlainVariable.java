package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.utils.ObjectUtils;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Variable node that keeps its own value, status and timestamps in volatile fields. Until a value
 * is set, the status is Bad_WaitingForInitialData and the source timestamp is INITIALIZATION_TIME.
 */
public class PlainVariable<T> extends UaVariableNode {

    /**
     * A status code set initially, to mark that the variable has not yet been
     * initialized.
     */
    private static final StatusCode initialStatus = new StatusCode(StatusCodes.Bad_WaitingForInitialData);

    private static Logger logger = LoggerFactory.getLogger(PlainVariable.class);

    /**
     * The value associated with the variable.
     */
    private volatile T currentValue;

    /**
     * The server timestamp for the current value of the variable.
     */
    private volatile DateTime serverTimestamp;

    /**
     * The source picoseconds for the current value of the variable.
     *
     * @see #getSourceTimestamp()
     */
    private volatile UnsignedShort sourcePicoseconds = UnsignedShort.ZERO;

    /**
     * The source timestamp for the current value of the variable.
     */
    private volatile DateTime sourceTimestamp = INITIALIZATION_TIME;

    /**
     * The status associated with the current value of the variable.
     */
    private volatile StatusCode status = initialStatus;

    /**
     * Constructs a Variable.
     *
     * @param nodeManager
     * @param id
     * @param browseName
     * @param displayName
     */
    public PlainVariable(NodeManagerUaNode nodeManager, NodeId id, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, id, browseName, displayName);
    }

    /**
     * @param nodeManager
     * @param nodeId
     * @param browseName
     * @param locale
     */
    public PlainVariable(NodeManagerUaNode nodeManager, NodeId nodeId, String browseName, Locale locale) {
        super(nodeManager, nodeId, browseName, locale);
    }

    public final T getCurrentValue() {
        return currentValue;
    }

    public DateTime getServerTimestamp() {
        return serverTimestamp;
    }

    public DateTime getSourceTimestamp() {
        return sourceTimestamp;
    }

    @Override
    public StatusCode getStatus() {
        return status;
    }

    @Override
    public DataValue getValue() {
        // A null value gives a DataValue that holds only the status, so the initial
        // Bad_WaitingForInitialData is reported without a Variant.
        DataValue v = currentValue == null ? new DataValue(status) : new DataValue(new Variant(currentValue), status);
        v.setServerTimestamp(serverTimestamp);
        v.setSourceTimestamp(sourceTimestamp);
        v.setSourcePicoseconds(sourcePicoseconds);
        return v;
    }

    public Class<?> getValueClass() {
        // Throws NullPointerException while the current value is null.
        return currentValue.getClass();
    }

    @SuppressWarnings("unchecked")
    public boolean setCurrentValue(T value) {
        // Uses status GOOD and the current time as source timestamp, and passes null picoseconds.
        return setCurrentValue(value, DateTime.currentTime());
    }

    @SuppressWarnings("unchecked")
    public boolean setCurrentValue(T value, DateTime sourceTimestamp) {
        return setCurrentValue(value, StatusCode.GOOD, sourceTimestamp, null);
    }

    @SuppressWarnings("unchecked")
    public boolean setCurrentValue(T newValue, StatusCode newStatus, DateTime sourceTimestamp,
            UnsignedShort picoseconds) {
        // The comparison must come before updateValue, because afterwards the stored value already
        // equals newValue. The result is true only when the value changed.
        boolean newValueDiffers = !ObjectUtils.objectEquals(newValue, getCurrentValue());
        try {
            updateValue(newValue, newStatus, sourceTimestamp, picoseconds);

            if (newValueDiffers) {
                NodeId dataTypeId = getDataTypeId();
                // The DataType is only inferred while it is still null, so a DataType that was set
                // explicitly is never replaced.
                boolean isSetDataTypeIdNeeded = NodeId.isNull(dataTypeId);
                if (isSetDataTypeIdNeeded) {
                    // If a structure is set, update the node with the new
                    // type
                    // information

                    // If variable NodeID is null, try to get the dataTypeID
                    // from the structure itself
                    if (newValue instanceof Structure) {
                        Structure structureData = (Structure) newValue;
                        dataTypeId = nodeManager.getNamespaceTable().toNodeId(structureData.getTypeId());
                        setDataTypeId(dataTypeId);

                    } else if (newValue != null && newValue.getClass().isArray()) {

                        // Reads back the value that updateValue already stored and checks whether
                        // it is a Structure array.
                        DataValue v = getValue();
                        if (!v.isNull()
                                && Structure[].class.isAssignableFrom(v.getValue().getCompositeClass())) {
                            Structure[] value = (Structure[]) v.getValue().getValue();
                            // An empty array leaves the DataType unset. Otherwise the type comes
                            // from the first element only.
                            if (value.length > 0) {
                                dataTypeId = nodeManager.getNamespaceTable().toNodeId(value[0].getTypeId());
                                setDataTypeId(dataTypeId);
                            }
                        }
                    }
                }

                // Try to detect ValueRank for arrays (-2 = Any).
                // TODO We do not verify if the changed value is in conflict
                // with an explicitly set value rank.
                if (newValue != null && getValueRank().intValue() == -2) {
                    // Applies only while ValueRank is still -2. The first non-null value fixes it:
                    // arrays get ValueRank 0 with ArrayDimensions {0}, and scalars get -1.
                    if (newValue.getClass().isArray()) {
                        setArrayDimensions(new UnsignedInteger[] { UnsignedInteger.ZERO });
                        setValueRank(0);
                    } else {
                        setValueRank(-1);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a StatusException from updateValue, is rethrown unchecked.
            // The value may already be stored when type inference fails.
            throw new RuntimeException(e);
        }
        return newValueDiffers;
    }

    /**
     * Sets the status associated with the current value.
     *
     * @param status
     */
    @Override
    public void setStatus(StatusCode status) {
        this.status = status;
    }

    /**
     * @see com.galbevo.ua.server.nodes.UaVariableNode#setValue(DataValue)
     */
    @Override
    protected void doSetValue(DataValue newValue) throws StatusException {
        // A null DataValue clears the value and source timestamp but keeps the previous status and
        // picoseconds.
        if (newValue == null) {
            currentValue = null;
            sourceTimestamp = null;
            serverTimestamp = DateTime.currentTime();
        } else {
            if (newValue.isNull()) {
                currentValue = null;
            } else {
                @SuppressWarnings("unchecked")
                T t = (T) newValue.getValue().getValue();
                currentValue = t;
            }
            status = newValue.getStatusCode();
            sourceTimestamp = newValue.getSourceTimestamp();
            sourcePicoseconds = newValue.getSourcePicoseconds();
            serverTimestamp = newValue.getServerTimestamp();
            // A missing server timestamp defaults to the time of the write.
            if (serverTimestamp == null) {
                serverTimestamp = DateTime.currentTime();
            }
        }
    }

    /**
     * @see com.galbevo.ua.server.nodes.UaVariableNode#updateValue(java.lang.Object,
     *      com.galbevo.ua.stack.builtintypes.StatusCode, com.galbevo.ua.stack.builtintypes.DateTime,
     *      com.galbevo.ua.stack.builtintypes.UnsignedShort)
     */
    @Override
    protected void updateValue(Object newValue, StatusCode newStatus, DateTime sourceTimestamp,
            UnsignedShort sourcePicoseconds) throws StatusException {
        super.updateValue(newValue, newStatus, sourceTimestamp, sourcePicoseconds);
    }
}
