/*
 * Holds the outcome of a batch browse: reference lists per browsed node, a status per node, and
 * the number of Browse and BrowseNext requests made. mergeOf combines several results into one.
 * The query methods either filter one node's references by exact class, direction and type, or
 * split the statuses into good and not-good views.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class InternalBrowseResults {

    /**
     * The constructor stores the maps as given, so this object shares the caller's maps instead of
     * copying them.
     */
    private final Map<NodeId, List<ReferenceDescription>> referencesByNode;
    private final Map<NodeId, StatusCode> statusByNode;
    private final int browseCallCount, browseNextCallCount;

    /**
     * putAll overwrites, so a node present in several inputs keeps the entry from the last one.
     * The counts are summed: merging results with 2 and 3 browse requests gives 5. An empty
     * iterable yields empty maps and zero counts.
     */
    public static InternalBrowseResults mergeOf(Iterable<InternalBrowseResults> itemsToMerge) {
        Map<NodeId, List<ReferenceDescription>> refs = new HashMap<>();
        Map<NodeId, StatusCode> status = new HashMap<>();
        int browseCallCount = 0, browseNextCallCount = 0;
        for (InternalBrowseResults sourceResults : itemsToMerge) {
            refs.putAll(sourceResults.referencesByNode);
            status.putAll(sourceResults.statusByNode);
            browseCallCount += sourceResults.getNumberOfBrowseRequests();
            browseNextCallCount += sourceResults.getNumberOfBrowseNextRequests();
        }

        return create(
                Collections.unmodifiableMap(refs),
                Collections.unmodifiableMap(status),
                browseCallCount, browseNextCallCount
        );
    }

    static InternalBrowseResults create(
            Map<NodeId, List<ReferenceDescription>> referencesByNode,
            Map<NodeId, StatusCode> statusByNode,
            int browseCallCount,
            int browseNextCallCount
    ) {
        return new InternalBrowseResults(referencesByNode, statusByNode, browseCallCount, browseNextCallCount);
    }

    InternalBrowseResults(
            Map<NodeId, List<ReferenceDescription>> referencesByNode,
            Map<NodeId, StatusCode> statusByNode,
            int browseCallCount,
            int browseNextCallCount
    ) {
        this.referencesByNode = referencesByNode;
        this.statusByNode = statusByNode;
        this.browseCallCount = browseCallCount;
        this.browseNextCallCount = browseNextCallCount;
    }

    public Map<NodeId, List<ReferenceDescription>> asRawMap() {
        return referencesByNode;
    }

    /**
     * All three criteria use Objects.equals, so a null argument matches only references whose
     * field is also null; it does not act as a wildcard. A node with no references gives an empty
     * list.
     */
    public List<ExpandedNodeId> findExactMatchesAsList(NodeId forNode, NodeClass nodeClass, Boolean isForward, NodeId referenceTypeId) {
        List<ExpandedNodeId> foundNodes = new ArrayList<>();

        for (ReferenceDescription ref : getReferences(forNode)) {
            if (    Objects.equals(nodeClass, ref.getNodeClass())
                    && Objects.equals(isForward, ref.getIsForward())
                    && Objects.equals(referenceTypeId, ref.getReferenceTypeId())
            ) {
                foundNodes.add(ref.getNodeId());
            }
        }

        return Collections.unmodifiableList(foundNodes);
    }

    /**
     * Nodes with a null status are left out of this map and out of the not-good views, yet
     * getStatusOf reports them as GOOD.
     */
    public Map<NodeId, StatusCode> getGoodResults() {
        Map<NodeId, StatusCode> result = new HashMap<>();
        for (Map.Entry<NodeId, StatusCode> entry : statusByNode.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isGood()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * Covers only nodes with reference data, which need not be the same set as the nodes that have
     * a status.
     */
    public Set<NodeId> getNodesWithData() {
        return Collections.unmodifiableSet(referencesByNode.keySet());
    }

    public int getNumberOfBrowseNextRequests() {
        return browseNextCallCount;
    }

    public int getNumberOfBrowseRequests() {
        return browseCallCount;
    }

    /**
     * Returns the stored list itself rather than a copy. An unknown node gets an immutable empty
     * list.
     */
    public List<ReferenceDescription> getReferences(NodeId nodeId) {
        if (!referencesByNode.containsKey(nodeId)) {
            return Collections.emptyList();
        } else {
            return referencesByNode.get(nodeId);
        }
    }

    /**
     * Groups not-good nodes by status code, relying on StatusCode equality and hashing. For
     * example, two nodes with the same bad code end up in one set of two.
     */
    Map<StatusCode, Set<NodeId>> getNodesByBadStatus() {
        Map<StatusCode, Set<NodeId>> result = new HashMap<>();
        for (Map.Entry<NodeId, StatusCode> entry : statusByNode.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isNotGood()) {
                if (!result.containsKey(entry.getValue())) {
                    result.put(entry.getValue(), new HashSet<>());
                }
                result.get(entry.getValue()).add(entry.getKey());
            }
        }
        return Collections.unmodifiableMap(result);
    }

    Map<NodeId, StatusCode> getBadResults() {
        Map<NodeId, StatusCode> result = new HashMap<>();
        for (Map.Entry<NodeId, StatusCode> entry : statusByNode.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isNotGood()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * A missing or null status is reported as GOOD, so a node never recorded counts as successful.
     */
    StatusCode getStatusOf(NodeId node) {
        StatusCode resultCode = statusByNode.get(node);
        if (resultCode == null) {
            resultCode = StatusCode.GOOD;
        }
        return resultCode;
    }

}
