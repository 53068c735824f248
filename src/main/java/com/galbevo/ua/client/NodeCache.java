/*
 * Caches address-space nodes in a concurrent map keyed by NodeId, wrapping each node with the time
 * it was added. Type nodes, and any node given to addPermanently, get the DateTime.MAX_VALUE
 * timestamp and a strong reference, so they never expire. Other nodes are held through a
 * SoftReference and also appended to a FIFO queue, which trimQueue cuts back to maxQueueLength.
 * getNode returns a node only while its timestamp is no older than nodeMaxAgeInMillis by the
 * injectable clock. loadNodes and createNodes turn NodeTable data into nodes class by class, then
 * set their attributes, Property children, references, encoding ids and type definitions.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.NodeMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.client.nodes.InternalClientNodesAccessHelper;
import com.galbevo.ua.client.nodes.UaDataTypeImpl;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactory;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.encoding.EncodeType;
import com.galbevo.ua.types.opcua.VariableTypeIds;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NodeMap which caches Nodes. Type nodes are held permanently, other nodes are held through
 * soft references and expire after a maximum age.
 */
public class NodeCache extends NodeMap {

    /**
     * Pairs a node with its insertion timestamp. The NodeId is stored separately so that map and
     * queue entries can still be removed after a soft-referenced node has been collected.
     */
    public class NodeCacheWrapper {

        // Hold a strong reference if timestamp stands for a permanent node (==UaType)

        private final NodeId nodeId;
        /**
         * Holds either the UaNode itself or a Reference to it. The constructor picks one once, and
         * getNode tells them apart with instanceof.
         */
        private final Object nodeRef;
        private final DateTime timestamp;

        /**
         * The timestamp must be non-null, because isPermanentTimestamp compares it before the node
         * is stored.
         */
        public NodeCacheWrapper(UaNode node, DateTime timestamp) {
            this.nodeRef =
                    isPermanentTimestamp(timestamp) ? node : new SoftReference<>(node);
            this.timestamp = timestamp;
            this.nodeId = node.getNodeId();
        }

        /**
         * Returns null once the garbage collector has cleared the soft reference; a strongly held
         * node is always returned.
         */
        public UaNode getNode() {
            return nodeRef instanceof UaNode ? (UaNode) nodeRef
                    : ((Reference<UaNode>) nodeRef).get();
        }

        public NodeId getNodeId() {
            return nodeId;
        }

        public DateTime getTimestamp() {
            return timestamp;
        }

        /**
         * An entry is valid when its timestamp is at or after the cutoff. With a 60000 ms max age
         * and now = 100000 ms, the cutoff is 40000, so an entry stamped 40000 is valid and one
         * stamped 39999 is not. MAX_VALUE is never older than any cutoff.
         */
        public boolean isValid(DateTime lastValidTimestamp) {
            return this.timestamp.compareTo(lastValidTimestamp) >= 0;
        }
    }

    private static Logger logger = LoggerFactory.getLogger(NodeCache.class);
    /**
     * Bounds only the queue, which never holds permanent entries, so pinned type nodes are not
     * counted.
     */
    private int maxQueueLength;
    /**
     * A value of 0 makes getNode return null for every lookup, while nodes are still stored.
     */
    private long nodeMaxAgeInMillis;

    private final Map<NodeId, NodeCacheWrapper> nodes;
    /**
     * Wrappers in insertion order, oldest at the head; trimQueue evicts from the head.
     */
    private final Queue<NodeCacheWrapper> queue;

    /**
     * Package-private and replaceable via setClock, so timestamps and age checks in addNode and
     * getNode follow a controllable time source.
     */
    Clock clock = Clocks.system();

    public NodeCache(UaNodeFactory nodeFactory, int maxQueueLength, long nodeMaxAgeInMillis) {
        super(nodeFactory);
        nodes = new ConcurrentHashMap<>(32, 1, 2);

        queue = new LinkedList<>();
        this.maxQueueLength = maxQueueLength;
        this.nodeMaxAgeInMillis = nodeMaxAgeInMillis;
    }

    @Override
    public UaNode addNode(UaNode node) {
        // Type nodes are stored permanently, other nodes with the current time
        if(node instanceof UaType) {
            // Type nodes are never queued or trimmed, and they pass every age check.
            return addPermanently(node);
        } else {
            return addNode(node, DateTime.fromMillis(clock.currentTimeMillis()));
        }
    }

    /**
     * Any node can be pinned this way, not only UaType instances.
     */
    public UaNode addPermanently(UaNode node) {
        return addNode(node, DateTime.MAX_VALUE);
    }

    @Override
    public void clear() {
        // Permanent entries are removed too, not only the expiring ones.
        nodes.clear();
        queue.clear();
    }

    public int getMaxQueueLength() {
        return maxQueueLength;
    }

    /**
     * Returns null when the id is absent, the entry is too old, or its node was collected. Expired
     * entries stay in the map, so hasNode can still report them; collected ones are removed here.
     */
    @Override
    public UaNode getNode(NodeId nodeId) {
        // Our cache size is effectively zero, never cache anything
        if (nodeMaxAgeInMillis==0) return null;

        NodeCacheWrapper wrapper = nodes.get(nodeId);
        if (wrapper==null) return null;
        if (wrapper.isValid(DateTime
                .fromInstant(Instant.ofEpochMilli(clock.currentTimeMillis() - nodeMaxAgeInMillis)))){
            final UaNode node = wrapper.getNode();
            // The soft reference was cleared, so the stale wrapper is dropped from both
            // structures.
            if (node==null) {
                nodes.remove(nodeId);
                queue.remove(wrapper);
            }
            return node;
        }
        return null;
    }

    public long getNodeMaxAgeInMillis() {
        return nodeMaxAgeInMillis;
    }

    @Override
    public boolean hasNode(NodeId nodeId) {
        // Checks only for the key, so this can be true for an entry that getNode treats as
        // expired.
        return nodes.containsKey(nodeId);
    }

    @Override
    public UaNode remove(NodeId nodeId) {
        NodeCacheWrapper removedNode = nodes.remove(nodeId);
        queue.remove(removedNode);
        // Returns null both when nothing was cached and when the removed node had already been
        // collected.
        return removedNode == null?null:removedNode.getNode();
    }

    @Override
    public UaNode remove(UaNode node) {
        return remove(node.getNodeId());
    }

    public void setMaxQueueLength(int maxQueueLength) {
        this.maxQueueLength = maxQueueLength;
        // Shrinking the limit evicts the surplus immediately.
        trimQueue();
    }

    public void setNodeMaxAgeInMillis(long nodeMaxAgeInMillis) {
        // Nothing is evicted here; the new age applies at the next getNode or trimQueue.
        this.nodeMaxAgeInMillis = nodeMaxAgeInMillis;
    }

    public int size() {
        return nodes.size();
    }

    private void trimQueue() {
        logger.debug("trimQueue");
        // Removing the head also removes its map entry, so an evicted node disappears from hasNode
        // and getNode as well.
        while (queue.size() > maxQueueLength) {
            NodeCacheWrapper node = queue.peek();
            // drop the head entry unless it is still valid but its node has been collected
            if (node==null || !node.isValid(DateTime.fromMillis(System.currentTimeMillis()-nodeMaxAgeInMillis)) || node.getNode() != null) {
                if (node!=null && node.getNodeId()!=null) {
                    nodes.remove(node.getNodeId());
                }
                queue.poll();
            } else {
                // stop at a valid entry whose node has been collected
                break;
            }
        }
    }

    /**
     * Replaces any earlier wrapper for the same NodeId and returns the node it held, or null if
     * there was none or it was collected.
     */
    protected UaNode addNode(UaNode node, DateTime timestamp) {
        logger.debug("addNode: node BrowseName:{}, NodeId={}, timestamp:{}",
                node.getBrowseName(), node.getNodeId(), timestamp);

        final NodeCacheWrapper nodeCacheWrapper = new NodeCacheWrapper(node, timestamp);
        NodeCacheWrapper old = nodes.put(node.getNodeId(), nodeCacheWrapper);
        if (!isPermanentTimestamp(timestamp)) {
            // The new wrapper is queued before the old one is removed, which keeps one queued
            // wrapper per NodeId before trimming.
            queue.add(nodeCacheWrapper);
            queue.remove(old);
            trimQueue();
        }
        return old==null?null:old.getNode();
    }

    /**
     * Returns the cached UaNode for the given NodeId, or creates a new one for the given NodeClass
     * and adds it to this cache, without adding it to AddressSpace.
     */
    protected synchronized UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName,
            ExpandedNodeId typeDefinitionId) throws UaNodeFactoryException {
        // A live cached node wins, so a repeated call returns the same instance rather than a new
        // one.
        UaNode node = getNode(nodeId);
        if (node != null) return node;
        if (ExpandedNodeId.isNull(typeDefinitionId) && (NodeClass.Object == nodeClass || NodeClass.Variable == nodeClass)){
            // This is only a warning; the node is still created with a null type definition.
            logger.warn("Missing a TypeDefinition for NodeId: {}, NodeClass: {}, BrowseName: {}", nodeId, nodeClass, browseName);
        }
        node = nodeFactory.createNode(nodeClass, nodeId, browseName, displayName, typeDefinitionId);
        // Going through addNode(UaNode) pins type nodes and stamps all others with the current
        // time.
        addNode(node);
        return node;
    }

    protected boolean isPermanentTimestamp(DateTime timestamp) {
        // Any timestamp at or beyond MAX_VALUE counts as permanent.
        return timestamp.compareTo(DateTime.MAX_VALUE) >= 0;
    }

    /**
     * Returns an unmodifiable map of every node in the table, including ones that were already
     * cached and reused.
     */
    synchronized Map<NodeId, UaNode> loadNodes(AddressSpace addressSpace, NodeTable table) {
        Map<NodeId, UaNode> nodes = new HashMap<>();

        // Type classes come first, so type nodes are already cached when the instances of later
        // classes are created and given type definitions.
        for(NodeClass nodeClass: Arrays.asList(new NodeClass[]{
                NodeClass.ReferenceType,
                NodeClass.DataType,
                NodeClass.VariableType,
                NodeClass.ObjectType,
                NodeClass.Variable,
                NodeClass.Object,
                NodeClass.Method,
                NodeClass.View})) {
            createNodes(nodeClass, addressSpace, table.getNodes(nodeClass), nodes);
        }

        if (table.getProperties()!=null) {
            // Adds the table's Property references to Property nodes already cached; ids with no
            // cache entry are logged and skipped.
            for(Map.Entry<NodeId, List<ReferenceDescription>> e : table.getProperties().asRawMap().entrySet()) {
                final NodeCacheWrapper nodeWrapper = this.nodes.get(e.getKey());
                if (nodeWrapper==null) {
                    logger.warn("Could not find Property {}", e.getKey());
                    continue;
                }
                UaNode node = nodeWrapper.getNode();
                for (ReferenceDescription rd : e.getValue()) {
                    // addReference takes an inverse flag, hence the negated isForward.
                    node.addReference(rd.getNodeId(), rd.getReferenceTypeId(), !rd.getIsForward());
                }
            }
        }
        return Collections.unmodifiableMap(nodes);
    }

    void createNodes(NodeClass nodeClass, AddressSpace addressSpace, Map<NodeId, NodeData> idMap, Map<NodeId, UaNode> nodesMap) {
        if(idMap.isEmpty())
            return;

        for(Map.Entry<NodeId, NodeData> entry: idMap.entrySet()) {
            NodeId nodeId = entry.getKey();
            NodeData nodeData = entry.getValue();



            // A cached node is reused as it is; none of the table's attributes or references are
            // reapplied to it.
            UaNode node = getNode(nodeId);
            if (node != null) {
                nodesMap.put(nodeId, node);
                continue;
            }

            // The attribute map must contain BrowseName and DisplayName with values of those
            // types; otherwise this line throws and no further entries are processed.
            node = createNode(nodeClass, nodeId, (QualifiedName)nodeData.getAttributes().get(Attributes.BrowseName).getValue().getValue(), (LocalizedText)nodeData.getAttributes().get(Attributes.DisplayName).getValue().getValue(), nodeData.getTypeDefinition());

            for(Map.Entry<UnsignedInteger, DataValue> a: nodeData.getAttributes().entrySet()) {
                // NodeId and NodeClass are fixed when the node is created, so they are not set
                // again.
                if(Attributes.NodeId.equals(a.getKey()) || Attributes.NodeClass.equals(a.getKey()))
                    continue;
                try {
                    node.setAttribute(a.getKey(), a.getValue());
                } catch (StatusException ex) {
                    // A rejected attribute is logged at debug level and skipped; the other
                    // attributes are still set.
                    if (a.getKey().intValue()>Attributes.DataTypeDefinition.intValue()){
                        logger.debug("createNodesInternal, could not set Attribute:{} with value:{} to node:{}, reason: {}",
                                a.getKey(), a.getValue(), node.getNodeId(), ex.getStatusCode());
                    } else {
                        logger.debug("createNodesInternal, could not set Attribute:{} with value:{} to node:{}, reason: {}",
                                a.getKey(), a.getValue(), node.getNodeId(), ex.getStatusCode());
                    }
                }
            }

            if (nodeData.getProperties()!=null && !nodeData.getProperties().isEmpty()) {
                // Each Property is given as an attribute map that must carry NodeId and
                // DisplayName. Any failure is logged and skips only that Property.
                for (Map.Entry<QualifiedName, Map<UnsignedInteger, DataValue>> property : nodeData.getProperties().entrySet()) {
                    // create new Property node
                    try {
                        NodeId propertyId = (NodeId)property.getValue().get(Attributes.NodeId).getValue().getValue();
                        QualifiedName propertyBrowseName = property.getKey();
                        LocalizedText propertyDisplayName = (LocalizedText)property.getValue().get(Attributes.DisplayName)
                                .getValue().getValue();

                        // Properties become Variable nodes typed as PropertyType; an already
                        // cached id is reused through createNode.
                        UaNode propertyNode = createNode(NodeClass.Variable, propertyId, propertyBrowseName, propertyDisplayName, VariableTypeIds.PropertyType);

                        logger.debug("Setting Properties for node: {}", propertyNode);
                        for(Map.Entry<UnsignedInteger, DataValue> a: property.getValue().entrySet()) {
                            if(Attributes.NodeId.equals(a.getKey()) || Attributes.NodeClass.equals(a.getKey()))
                                continue;
                            try {
                                propertyNode.setAttribute(a.getKey(), a.getValue());
                            } catch (StatusException e) {
                                if (a.getKey().intValue()>Attributes.DataTypeDefinition.intValue()){
                                    logger.debug("createNodesInternal, could not set Attribute:{} with value:{} to node:{}, reason: {}",
                                            a.getKey(), a.getValue(), propertyNode.getNodeId(), e.getStatusCode());
                                } else {
                                    logger.debug("createNodesInternal, could not set Attribute:{} with value:{} to node:{}, reason: {}",
                                            a.getKey(), a.getValue(), propertyNode.getNodeId(), e.getStatusCode());
                                }
                            }
                        }
                    } catch (Exception e){
                        logger.error("Cannot create Property",e);
                    }
                }
            } else {
                logger.debug("No Properties data found, skipping Property creation");
            }

            boolean isDataType = node instanceof UaDataTypeImpl;

            // References are added to the node whether it was newly created or just filled; the
            // negation again turns isForward into the inverse flag.
            for (ReferenceDescription reference : nodeData.getReferences()) {
                node.addReference(reference.getNodeId(), reference.getReferenceTypeId(), !reference.getIsForward());


                // Caching Encoding Id values from References for Binary,XML,Json encoding
                if (isDataType && Identifiers.HasEncoding.equals(reference.getReferenceTypeId()) && Boolean.TRUE.equals(reference.getIsForward())){
                    UaDataTypeImpl uaDataTypeNode = (UaDataTypeImpl) node;
                    try {
                        if ("Default Binary".equals(reference.getBrowseName().getName())){
                            InternalClientNodesAccessHelper.internalUaDataTypeImplInitCachedEncodingsId(uaDataTypeNode, EncodeType.Binary, UaNodeId.fromLocal(reference.getNodeId(), addressSpace.getNamespaceTable()));
                        }
                        if ("Default XML".equals(reference.getBrowseName().getName())){
                            InternalClientNodesAccessHelper.internalUaDataTypeImplInitCachedEncodingsId(uaDataTypeNode, EncodeType.Xml, UaNodeId.fromLocal(reference.getNodeId(), addressSpace.getNamespaceTable()));
                        }
                        if ("Default JSON".equals(reference.getBrowseName().getName())){
                            InternalClientNodesAccessHelper.internalUaDataTypeImplInitCachedEncodingsId(uaDataTypeNode,  EncodeType.Json, UaNodeId.fromLocal(reference.getNodeId(), addressSpace.getNamespaceTable()));
                        }
                    } catch (Exception e) {
                        logger.debug("Cannot cache Encoding information from References for ReferenceDescription: {}", reference, e);
                    }
                }
            }

            try {
                if (nodeData.getTypeDefinition()!=null){
                    // A failure here is only logged, so the node still appears in the result.
                    addressSpace.setTypeDefinition(nodeId, node, nodeData.getTypeDefinition());
                }
            } catch (Exception e){
                logger.warn("Cannot set TypeDefinition for Node: {}", node, e);
            }

            // The node is recorded even when some of its attributes, properties or encodings could
            // not be applied.
            nodesMap.put(nodeId, node);
        }
    }

    /**
     * Package-private access to the time source used for timestamps and age checks.
     */
    Clock getClock() {
        return clock;
    }

    void setClock(Clock clock) {
        this.clock = clock;
    }
}
