/*
 * An instance variable whose value lives outside the node. Reads ask the attached callback, and
 * writes pass the new value to it. With no callback, reads return null and writes are ignored. The
 * source timestamp starts at INITIALIZATION_TIME and records the last successful write, while the
 * server timestamp is taken fresh on every read.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CallbackInstanceVariable extends InstanceVariable {
    private static final Logger logger = LoggerFactory.getLogger(CallbackInstanceVariable.class);

    private DateTime sourceTimestamp = INITIALIZATION_TIME;
    protected UaVariableCallback callback;

    public CallbackInstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, NodeId typeDefId) throws StatusException {
        super(nodeManager, nodeId, typeDefId);
    }

    public CallbackInstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, UaVariable declarationSource) {
        super(nodeManager, nodeId, declarationSource);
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
            Object value = callback.getValue();
            // A null from the callback is reported as a Bad status with no value, not as an empty
            // value.
            if (value == null) {
                result = new DataValue(StatusCode.BAD);
            } else {
                result = new DataValue(new Variant(value));
            }
            result.setServerTimestamp(DateTime.currentTime());
            result.setSourceTimestamp(sourceTimestamp);
        } catch (StatusException e) {
            logger.error("StatusException: ", e);
            result = new DataValue(e.getStatusCode());
        }

        return result;
    }

    public void setCallback(UaVariableCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void doSetValue(DataValue value) throws StatusException {
        if (callback == null) {
            return;
        }

        // Only the inner value is forwarded; the incoming status and timestamps are dropped. The
        // source timestamp moves to the write time only after the callback accepts the value,
        // because a StatusException skips the update.
        callback.setValue(value.getValue().getValue());
        this.sourceTimestamp = DateTime.currentTime();
    }
}
