package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Values are fetched from and written to the callback on demand. With no callback set, reads
 * return null and writes are ignored.
 */
public class CallbackVariable extends UaVariableNode {
    private static final Logger logger = LoggerFactory.getLogger(CallbackVariable.class);

    /**
     * Null until the first write, value-change notification or read. See getTimestamp.
     */
    private DateTime timestamp = null;

    protected UaVariableCallback callback;

    public CallbackVariable(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Construct a callback variable with the given identifiers
     *
     * @param nodeManager
     *                       the node manager the variable belongs to
     * @param nodeId
     *                       the NodeId of the variable
     * @param namespaceUri   the name string passed to the variable node
     * @param displayLocale  the locale passed to the variable node
     */
    public CallbackVariable(NodeManagerUaNode nodeManager, NodeId nodeId, String namespaceUri, Locale displayLocale) {
        super(nodeManager, nodeId, namespaceUri, displayLocale);
    }

    public UaVariableCallback getCallback() {
        return callback;
    }

    @Override
    public DataValue getValue() {
        if (callback == null) {
            return null;
        }
        
        DataValue result;
        try {
            // Unlike CallbackInstanceVariable, the value is wrapped through createDataValue rather
            // than a fixed BAD-or-Variant rule.
            result = createDataValue(callback.getValue());
            result.setServerTimestamp(DateTime.currentTime());
            result.setSourceTimestamp(getTimestamp());
        } catch (StatusException e) {
            logger.error("StatusException: ", e);
            // The callback's failure status becomes the result, with no timestamps.
            result = new DataValue(e.getStatusCode());
        }

        return result;
    }

    public void setCallback(UaVariableCallback callback) {
        this.callback = callback;
    }

    private DateTime getTimestamp() {
        //if value has not been set yet or updated internally,
        //just set the timestamp at the first time getValue is called
        if (timestamp == null) {
            timestamp = DateTime.currentTime();
        }
        return timestamp;
    }

    @Override
    protected void doSetValue(DataValue value) throws StatusException {
        if (callback == null) {
            return;
        }

        // The timestamp is updated only if the callback accepted the value.
        this.callback.setValue(value.getValue().getValue());
        this.timestamp = DateTime.currentTime();
    }

    /**
     * Takes the server timestamp of the changing value as the source timestamp.
     */
    @Override
    protected void notifyValueChanging(DataValue value) {
        super.notifyValueChanging(value);
        // Runs after super.notifyValueChanging. A null server timestamp resets the field, so the
        // next read stamps the current time.
        this.timestamp = value.getServerTimestamp();
    }
}
