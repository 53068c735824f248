package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaNode;

/**
 * Resolves node ids of the configuration to nodes of the application's address space.
 */
interface NodeIdResolver extends PubSubFunction<Object, Object> {

    /**
     * @return the id of the given node, or null for a null node
     */
    static UaNodeId resolve(UaNode node) {
        // Null in, null out, so optional node references pass through.
        if (node == null) {
            return null;
        }
        // The id is expressed against the namespace table of the node's own address space.
        return UaNodeId.fromLocal(node.getNodeId(), node.getAddressSpace().getNamespaceTable());
    }

    /**
     * @return the id of the given node, or null for a null node
     */
    static UaNodeId toUaNodeId(UaNode node) {
        // Same result as resolve.
        return resolve(node);
    }
}
