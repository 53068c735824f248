package com.galbevo.ua.pubsub;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Evaluates DataSetReader filters, and brings the running objects of a {@link PubSubSystem} in line with a
 * configuration.
 */
final class ReaderFilterEvaluator {

    private static final Logger logger = LoggerFactory.getLogger(ReaderFilterEvaluator.class);

    private ReaderFilterEvaluator() {
    }

    /**
     * @return whether the reader of the filter accepts the message of the filter
     */
    static boolean evaluate(DataSetReaderFilter filter) {
        // No WriterGroupId is set, so the reader's WriterGroupId never rules a filter out. A null
        // DataSetWriterId of the filter leaves the list empty, which matches any reader
        // DataSetWriterId.
        final ReaderLookup.Builder lookup = ReaderLookup.builder();
        lookup.setDataSetClassId(filter.getDataSetClassId());
        lookup.setPublisherId(filter.getPublisherId());
        if (filter.getDataSetWriterId() != null) {
            lookup.addDataSetWriterId(filter.getDataSetWriterId());
        }
        lookup.setReader(filter.getReaderConf());
        return ReaderUtils.isValid(lookup.build());
    }

    /**
     * Synchronizes the running objects with the configurations of the same names: objects whose configuration is
     * gone are shut down and removed, the others get their configuration (which restarts them if needed), and new
     * configurations get new objects from the factory.
     */
    static <C extends PubSubNamedConf, T extends PubSubShutdownableObject & PubSubConfigurationUpdateableObject<C>> void synchronize(
            Map<String, T> running, Map<String, ? extends C> confs, PubSubFunction<C, T> factory) throws PubSubException {
        // The keys are copied because removing from running while iterating its own key set would
        // throw ConcurrentModificationException.
        final Set<String> names = new HashSet<>(running.keySet());
        for (String name : names) {
            if (!confs.containsKey(name)) {
                // The object leaves the map before shutdown, so it is gone from running even if
                // shutdown throws.
                final T removed = running.remove(name);
                logger.debug("Removing {}", name);
                removed.shutdown();
            }
        }
        // Existing and new objects both get their configuration through updateConfiguration. If
        // the factory throws partway, the removals and updates already done stay in place.
        for (Map.Entry<String, ? extends C> e : confs.entrySet()) {
            final T existing = running.get(e.getKey());
            if (existing != null) {
                existing.updateConfiguration(e.getValue());
            } else {
                final T created = Objects.requireNonNull(factory.apply(e.getValue()), "factory returned null");
                // The object is stored before it is configured, so it stays in running even if
                // updateConfiguration throws.
                running.put(e.getKey(), created);
                created.updateConfiguration(e.getValue());
            }
        }
    }
}
