package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.builtintypes.NodeId;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for caching InstanceDeclarationHierarchy objects. Use
 * <code>clear()</code> to clear existing stuff before the next use if need be.
 *
 */
public class InstanceDeclarationHierarchyCache {

    /**
     * Debug output traces each hierarchy as it is built.
     */
    private static final Logger logger = LoggerFactory.getLogger(InstanceDeclarationHierarchyCache.class);

    /**
     * Keyed by the type node itself, while loop detection below is keyed by NodeId.
     */
    private final Map<UaType, InstanceDeclarationHierarchy> cache = new ConcurrentHashMap<UaType, InstanceDeclarationHierarchy>();
    /**
     * Holds the ids of types whose hierarchy is being built right now, so a type that reaches
     * itself again during construction is caught as a loop.
     */
    private final Set<NodeId> underConstruction = new CopyOnWriteArraySet<NodeId>();

    /**
     * Clear existing stuff from the cache
     */
    public void clear() {
        // Only the cached hierarchies are dropped; the under-construction set empties itself as
        // each build finishes.
        cache.clear();
    }

    /**
     * Get existing or create new InstanceDeclarationHierarchy for the given
     * UaType.
     *
     * @param uaType
     * @return hierarchy
     * @throws InstanceDeclarationHierarchyException
     */
    public InstanceDeclarationHierarchy getForType(UaType uaType) throws InstanceDeclarationHierarchyException {
        // Unsynchronized fast path; a miss falls through to the synchronized builder, which checks
        // the cache again.
        if (cache.containsKey(uaType))
            return cache.get(uaType);
        else {
            // Building a hierarchy may call back into this cache for other types, which is why the
            // loop check lives in createHierarchy.
            InstanceDeclarationHierarchy hierarchy = createHierarchy(uaType);
            cache.put(uaType, hierarchy);
            return hierarchy;
        }
    }

    /**
     * Method to create new instance of InstanceDeclarationHierarchy.
     *
     * @param uaType
     * @return hierarchy
     * @throws InstanceDeclarationHierarchyException
     */
    private synchronized InstanceDeclarationHierarchy createHierarchy(UaType uaType) throws InstanceDeclarationHierarchyException {
        // Another thread may have stored this type while the caller waited for the lock.
        if (cache.containsKey(uaType)) // check again for double null checks
            return cache.get(uaType);
        // check for loop when building

        if (underConstruction.contains(uaType.getNodeId())) {
            throw new InstanceDeclarationHierarchyException(
                    "Encountered a loop in typespace, asked type id: " + uaType.getNodeId() + ", name: " + uaType.getBrowseName() + " , which is already under construction");
        }
        // Marked before construction so that any nested request for this type sees it.
        underConstruction.add(uaType.getNodeId());
        try {
            logger.debug("Building InstanceDeclarationHierarchy for type, id={}, name={}", uaType.getNodeId(), uaType.getBrowseName());
            // The cache is passed in so that hierarchies of related types are built and reused
            // through it.
            return new InstanceDeclarationHierarchy(uaType, this);
        } finally {
            // Removed even when construction throws, so a failed type can be retried later instead
            // of being reported as a loop.
            underConstruction.remove(uaType.getNodeId());
        }
    }

}
