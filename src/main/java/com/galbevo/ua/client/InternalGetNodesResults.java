/*
 * Holds the outcome of fetching nodes by id: the nodes obtained, a status per id, and how many
 * Read, Browse and BrowseNext requests were needed. An id is treated as an error when it has a
 * status entry but no node.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InternalGetNodesResults {

    private final Map<NodeId, UaNode> nodesById;
    private final Map<NodeId, StatusCode> statusById;
    private final int readCallCount, browseCallCount, browseNextCallCount;

    static InternalGetNodesResults create(
            Map<NodeId, UaNode> nodes, Map<NodeId, StatusCode> status, int readCallCount, int browseCallCount, int browseNextCallCount) {
        return new InternalGetNodesResults(nodes, status, readCallCount, browseCallCount, browseNextCallCount);
    }

    InternalGetNodesResults(
            Map<NodeId, UaNode> nodesById, Map<NodeId, StatusCode> statusById, int readCallCount, int browseCallCount, int browseNextCallCount
    ) {
        this.nodesById = nodesById;
        this.statusById = statusById;
        this.readCallCount = readCallCount;
        this.browseCallCount = browseCallCount;
        this.browseNextCallCount = browseNextCallCount;
    }

    public int getBrowseCalls() {
        return browseCallCount;
    }

    public int getBrowseNextCalls() {
        return browseNextCallCount;
    }

    /**
     * Returns null for any id that has no node.
     */
    public UaNode getNode(NodeId nodeId) {
        return nodesById.get(nodeId);
    }

    /**
     * Takes every id known to either map and removes those that have a node. For example, statuses
     * for A and B with a node only for A gives {B}. Status values are not inspected, so an id with
     * a GOOD status but no node is still listed.
     */
    public Set<NodeId> getNodeIsWithErrors() {
        Set<NodeId> nodesInError = new HashSet<>(getAllNodeIds());
        nodesInError.removeAll(nodesById.keySet());
        return Collections.unmodifiableSet(nodesInError);
    }

    public Map<NodeId, UaNode> getRawMap() {
        return nodesById;
    }

    public int getReadCalls() {
        return readCallCount;
    }

    @Deprecated
    Set<NodeId> getAllNodeIds() {
        Set<NodeId> allNodes = new HashSet<>();
        allNodes.addAll(nodesById.keySet());
        allNodes.addAll(statusById.keySet());
        return Collections.unmodifiableSet(allNodes);
    }

    /**
     * A missing or null status reads as GOOD, including for ids that getNodeIsWithErrors lists.
     */
    StatusCode getStatusOf(NodeId node) {
        StatusCode resultCode = statusById.get(node);
        if (resultCode == null) {
            resultCode = StatusCode.GOOD;
        }
        return resultCode;
    }
}
