/*
 * Sends each IoManager read, write and user-permission query for a node to the UaTypeIoListener
 * registered for that node's type. The node's type definition is tried first, then each supertype
 * in turn, and the first registered listener is used. Listeners sit in a concurrent map keyed by
 * type NodeId, so they can be added or removed while calls are being dispatched. When no listener
 * is found, the permission getters return null and the read/write methods return false, which
 * hands the call to the IoManager's next listener.
 */
package com.galbevo.ua.server.io;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An IoManagerListener that forwards the calls to the UaTypeIoListener registered for the type
 * definition of the node, or for the nearest supertype of it that has one.
 */
public class TypeIoManagerListener implements IoManagerListener {

    /**
     * One listener per type NodeId; ConcurrentHashMap rejects null keys and values with a
     * NullPointerException.
     */
    private final Map<NodeId, UaTypeIoListener> listeners = new ConcurrentHashMap<>();

    /**
     * @param typeDefinitionId
     *            the type whose instances the listener serves
     * @param listener
     *            the listener
     */
    public void addListener(NodeId typeDefinitionId, UaTypeIoListener listener) {
        // Registering again for the same type replaces the earlier listener.
        listeners.put(typeDefinitionId, listener);
    }

    /**
     * @param typeDefinitionId
     *            the type whose listener is removed
     * @return the removed listener, or null
     */
    public UaTypeIoListener removeListener(NodeId typeDefinitionId) {
        return listeners.remove(typeDefinitionId);
    }

    @Override
    public AccessLevelType onGetUserAccessLevel(ServiceContext serviceContext, NodeId nodeId, UaVariable node) {
        UaTypeIoListener l = getListener(node);
        // A null result is not a denial; it tells the IoManager to ask its next listener.
        return l == null ? null : l.onGetUserAccessLevel(serviceContext, nodeId, node);
    }

    @Override
    public Boolean onGetUserExecutable(ServiceContext serviceContext, NodeId nodeId, UaMethod node) {
        UaTypeIoListener l = getListener(node);
        return l == null ? null : l.onGetUserExecutable(serviceContext, nodeId, node);
    }

    @Override
    public AttributeWriteMask onGetUserWriteMask(ServiceContext serviceContext, NodeId nodeId, UaNode node) {
        UaTypeIoListener l = getListener(node);
        return l == null ? null : l.onGetUserWriteMask(serviceContext, nodeId, node);
    }

    @Override
    public boolean onReadNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
            UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
        UaTypeIoListener l = getListener(node);
        // The && short-circuit skips the call when no listener is found, and false marks the read
        // as unhandled.
        return l != null && l.onReadNonValue(serviceContext, nodeId, node, attributeId, dataValue);
    }

    @Override
    public boolean onReadValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
            NumericRange indexRange, TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
            DataValue dataValue) throws StatusException {
        UaTypeIoListener l = getListener(node);
        return l != null && l.onReadValue(serviceContext, nodeId, node, indexRange, timestampsToReturn,
                minTimestamp, dataValue);
    }

    @Override
    public boolean onWriteNonValue(ServiceContext serviceContext, NodeId nodeId, UaNode node,
            UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
        UaTypeIoListener l = getListener(node);
        return l != null && l.onWriteNonValue(serviceContext, nodeId, node, attributeId, dataValue);
    }

    @Override
    public boolean onWriteValue(ServiceContext serviceContext, NodeId nodeId, UaValueNode node,
            NumericRange indexRange, DataValue dataValue) throws StatusException {
        UaTypeIoListener l = getListener(node);
        return l != null && l.onWriteValue(serviceContext, nodeId, node, indexRange, dataValue);
    }

    /**
     * @return the listener of the type definition of the node or of its nearest supertype, or null
     */
    private UaTypeIoListener getListener(UaNode node) {
        // Only UaInstance nodes have a type definition, so any other node gets no listener. The
        // empty check skips walking the type chain when nothing is registered.
        if (listeners.isEmpty() || !(node instanceof UaInstance)) {
            return null;
        }
        // For example, if a node's type definition is B, B's supertype is A, and only A has a
        // listener, B misses and A's listener is returned. The walk ends when getSuperType returns
        // null, or at once if the type definition is null.
        for (UaType type = ((UaInstance) node).getTypeDefinition(); type != null; type = type.getSuperType()) {
            UaTypeIoListener l = listeners.get(type.getNodeId());
            if (l != null) {
                return l;
            }
        }
        // No type in the chain has a registered listener.
        return null;
    }
}
