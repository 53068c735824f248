/*
 * Resolves an InstantiationStrategy for search parameters in two stages: first by asking
 * registered sub-configurations in the order they were added, then by looking up subclass-supplied
 * keys in a strategy map. Subclasses fill the map through the protected setters and decide,
 * through getInternalEntries, which keys to try and in what order. Keys are small wrapper classes
 * around a BrowsePath, a NodeId, or the URI and value of an ExpandedNodeId, with value-based
 * equals and hashCode. Both collections are concurrent collections.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implementation of InstantiationStrategy search logic. Extend this class to create a new NodeBuilderConfiguration
 */
public abstract class AbstractNodeBuilderConfiguration implements UaNodeBuilderConfiguration {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why setInstantiationStrategy turns
     * a null strategy into a removal.
     */
    private final Map<InternalEntry, InstantiationStrategy> map      = new ConcurrentHashMap<>();
    /**
     * Consulted before the map; a CopyOnWriteArrayList, so each lookup iterates over a snapshot
     * even while configurations are being added.
     */
    private final List<UaNodeBuilderConfiguration>         subConfigurations = new CopyOnWriteArrayList<>();

    /**
     * The first non-null answer wins: any sub-configuration result beats every map entry, and
     * among map entries the order returned by getInternalEntries decides. The result is null when
     * nothing matches, for example with no sub-configurations and none of the listed keys present.
     */
    @Override
    public final InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters params) {
        for (UaNodeBuilderConfiguration subConfig : subConfigurations) {
            final InstantiationStrategy strat = subConfig.getInstantiationStrategy(params);
            if (strat != null) {
                return strat;
            }
        }
        for (InternalEntry entry : getInternalEntries(params)) {
            if (map.containsKey(entry)) {
                return map.get(entry);
            }
        }
        return null;
    }

    protected AbstractNodeBuilderConfiguration addSubConfiguration(UaNodeBuilderConfiguration subConfiguration) {
        subConfigurations.add(subConfiguration);
        return this;
    }

    /**
     * Must return the keys to try for the given parameters in priority order, because the first
     * key found in the map is the one used.
     */
    protected abstract List<InternalEntry> getInternalEntries(InstantiationStrategySearchParameters params);

    protected AbstractNodeBuilderConfiguration removeInstantiationStrategy(InternalEntry entry) {
        map.remove(entry);
        return this;
    }

    /**
     * Passing null removes any existing entry for the key instead of storing it.
     */
    protected AbstractNodeBuilderConfiguration setInstantiationStrategy(InternalEntry entry, InstantiationStrategy iStrategy) {
        if (iStrategy != null) {
            map.put(entry, iStrategy);
        } else {
            removeInstantiationStrategy(entry);
        }
        return this;
    }

    /**
     * Keeps an existing mapping; a null strategy is ignored rather than removing anything.
     */
    protected AbstractNodeBuilderConfiguration setInstantiationStrategyIfNotPresent(InternalEntry entry, InstantiationStrategy iStrategy) {
        if (!map.containsKey(entry) && iStrategy != null) {
            map.put(entry, iStrategy);
        }
        return this;
    }

    /**
     * Empty interface for internal BrowseNames and NodeIds, i.e. to have some type safety
     */
    protected interface InternalEntry {}

    /**
     * Equality and hash depend only on the wrapped BrowsePath, so two keys wrapping equal paths
     * find the same map entry; a null path hashes to 31 (31 * 1 + 0).
     */
    protected static final class InternalBrowsePath implements InternalEntry {
        private final BrowsePath browsePath;

        protected InternalBrowsePath(BrowsePath browsePath) {
            this.browsePath = browsePath;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            // The exact-class check keeps different key kinds from ever matching each other.
            if (getClass() != obj.getClass()) return false;
            InternalBrowsePath other = (InternalBrowsePath) obj;
            if (browsePath == null) {
                if (other.browsePath != null) return false;
            } else if (!browsePath.equals(other.browsePath)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((browsePath == null) ? 0 : browsePath.hashCode());
            return result;
        }
    }

    /**
     * Same value-based key as InternalBrowsePath, wrapping a NodeId instead.
     */
    protected static final class InternalNodeId implements InternalEntry {
        private final NodeId nodeId;

        protected InternalNodeId(NodeId nodeId) {
            this.nodeId = nodeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            if (getClass() != obj.getClass()) return false;
            InternalNodeId other = (InternalNodeId) obj;
            if (nodeId == null) {
                if (other.nodeId != null) return false;
            } else if (!nodeId.equals(other.nodeId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());
            return result;
        }
    }


    /**
     * Keyed only by the namespace URI and the ExpandedNodeId's value, so other parts of the
     * ExpandedNodeId do not affect matching; the hash is 31 * (31 + uriHash) + valueHash.
     */
    protected static final class InternalExpandedNodeId implements InternalEntry {
        private final String namespaceUri;
        private final Object value;

        protected InternalExpandedNodeId(ExpandedNodeId expandedNodeId) {
            // A missing namespace URI is rejected here, so a constructed key never holds a null
            // URI.
            if (expandedNodeId.getNamespaceUri() == null) throw new IllegalArgumentException("ExpandedNodeId must have NamespaceUri");
            this.namespaceUri = expandedNodeId.getNamespaceUri();
            this.value = expandedNodeId.getValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            if (getClass() != obj.getClass()) return false;
            InternalExpandedNodeId other = (InternalExpandedNodeId) obj;
            if (namespaceUri == null) {
                if (other.namespaceUri != null) return false;
            } else if (!namespaceUri.equals(other.namespaceUri)) return false;
            if (value == null) {
                if (other.value != null) return false;
            } else if (!value.equals(other.value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((namespaceUri == null) ? 0 : namespaceUri.hashCode());
            result = prime * result + ((value == null) ? 0 : value.hashCode());
            return result;
        }
    }
}
