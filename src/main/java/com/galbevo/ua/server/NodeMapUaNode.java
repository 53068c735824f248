package com.galbevo.ua.server;

import com.galbevo.ua.NodeMap;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactory;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps NodeId to UaNode.
 */
public class NodeMapUaNode extends NodeMap {

    private final Map<NodeId, UaNode> map;

    /**
     * Uses the default implementation for the underlying map.
     * 
     * @param factory
     */
    public NodeMapUaNode(UaNodeFactory factory) {
        super(factory);
        // A concurrent map lets lookups and additions happen from several threads without outside
        // locking.
        map = new ConcurrentHashMap<NodeId, UaNode>();
    }

    /**
     * @param factory
     * @param map
     */
    public NodeMapUaNode(UaNodeFactory factory, Map<NodeId, UaNode> map) {
        super(factory);
        // The given map is used as it is; its thread safety is up to the caller.
        this.map = map;
    }

    @Override
    public UaNode addNode(UaNode node) {
        // Returns the node previously stored under the same NodeId, or null. A duplicate id
        // replaces the old node.
        return map.put(node.getNodeId(), node);
    }

    @Override
    public void clear() {
        // Iterate over a copy, since remove modifies the map
        for (NodeId nodeId : new ArrayList<NodeId>(map.keySet())) {
            // Goes through remove so that subclasses overriding remove see every deletion.
            remove(nodeId);
        }
    }

    /**
     * @return the map
     */
    public Map<NodeId, UaNode> getMap() {
        return this.map;
    }

    @Override
    public UaNode getNode(NodeId nodeId) {
        return map.get(nodeId);
    }

    @Override
    public boolean hasNode(NodeId nodeId) {
        return map.containsKey(nodeId);
    }

    /**
     * Removes the node with the given id from the map.
     */
    @Override
    public UaNode remove(NodeId nodeId) {
        return map.remove(nodeId);
    }
}
