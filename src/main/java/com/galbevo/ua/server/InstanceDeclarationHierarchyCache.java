package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceDeclarationHierarchyCache {

    private final Map<UaType, InstanceDeclarationHierarchy> cache;

    public InstanceDeclarationHierarchyCache() {
        this.cache = new ConcurrentHashMap<>();
    }

    public void clear() {
        cache.clear();
    }

    public InstanceDeclarationHierarchy getForType(UaType type) {

        /*
         * Note: If two threads are concurrently invoking this method, the same
         * hierarchy may be computed more than once.
         */

        if (cache.containsKey(type)) {
            return cache.get(type);
        }

        InstanceDeclarationHierarchy hierarchy = new InstanceDeclarationHierarchy(type);
        // The containsKey/get check and this put are not atomic. A concurrent caller may replace
        // this entry, so callers can hold different hierarchy instances for the same type.
        cache.put(type, hierarchy);

        return hierarchy;
    }
}
