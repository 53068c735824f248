package com.galbevo.ua.pubsub;

/**
 * Configuration of a ReaderGroup using the JSON message mapping.
 */
public interface PubSubJsonReaderGroupConf<T extends PubSubJsonDataSetReaderConf> extends PubSubReaderGroupConf<T> {

    /**
     * Adds no setters; it only narrows the builder to the JSON mapping.
     */
    interface Builder<T extends Builder<T>> extends PubSubReaderGroupConf.Builder<T> {
    }
}
