package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Locale;

/**
 * A variable node, which caches its value internally.
 */
public class CacheVariable extends UaVariableNode {
    /**
     * One shared status object, reused for the initial value of every instance.
     */
    private static final StatusCode waitingForInitialDataStatus = StatusCode.valueOf(StatusCodes.Bad_WaitingForInitialData);

    /**
     * Volatile so a value stored by doSetValue on one thread is seen by getValue on another
     * without locking. Until the first write, reads return the Bad_WaitingForInitialData status
     * rather than null.
     */
    private volatile DataValue currentValue = new DataValue(waitingForInitialDataStatus);

    /**
     * Construct a variable with the given identifiers
     * 
     * @param nodeManager
     *            the node manager the variable belongs to
     * @param nodeId
     *            the NodeId of the variable
     * @param browseName
     *            the browse name of the variable
     * @param displayName
     *            the display name of the variable
     */
    public CacheVariable(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * Construct a variable with the given identifiers
     * 
     * @param nodeManager
     *                       the node manager the variable belongs to
     * @param nodeId
     *                       the NodeId of the variable
     * @param namespaceUri   the name string passed to the variable node
     * @param displayLocale  the locale passed to the variable node
     */
    public CacheVariable(NodeManagerUaNode nodeManager, NodeId nodeId, String namespaceUri, Locale displayLocale) {
        super(nodeManager, nodeId, namespaceUri, displayLocale);
    }

    @Override
    public DataValue getValue() {
        // Returns the stored DataValue itself; nothing is copied here.
        return currentValue;
    }

    @Override
    public void updateValue(Object value) throws StatusException {
        super.updateValue(value);
    }

    @Override
    public void updateValue(Object value, StatusCode statusCode, DateTime serverTimestamp, UnsignedShort serverPicoseconds) throws StatusException {
        super.updateValue(value, statusCode, serverTimestamp, serverPicoseconds);
    }

    @Override
    protected void doSetValue(DataValue value) throws StatusException {
        // The only place the cache changes. The whole DataValue reference is replaced, so readers
        // see either the old value or the new one.
        this.currentValue = value;
    }
}
