package com.galbevo.ua.pubsub;

import java.util.Map;

/**
 * <p>
 * Base configuration of a reader group.
 * </p>
 *
 * @param <T> The type of {@link PubSubDataSetReaderConf}, which this group requires.
 */
public interface PubSubReaderGroupConf<T extends PubSubDataSetReaderConf> extends PubSubGroupConf {
    /**
     * <p>
     * Reader configurations of the reader group.
     * </p>
     *
     * @return value of readers
     */
    @InternalPubSubConf.ObjectGroup(name = "Reader")
    Map<String, T> getReaders();

    /**
     * Abstract builder for {@link PubSubReaderGroupConf}
     *
     * @param <T> The actual builder type
     */
    interface Builder<T extends Builder<T>> extends PubSubGroupConf.Builder<T> {
        /**
         * Adds the given reader, or replaces an existing one.
         *
         * @param dataReaderConf the reader configuration
         * @return this builder
         */
        T addOrReplaceReader(PubSubDataSetReaderConf dataReaderConf);

        /**
         * Narrows the return type so every reader group builder produces a PubSubReaderGroupConf.
         * The wildcard is needed because the reader type parameter is not known at this point.
         */
        @Override
        PubSubReaderGroupConf<?> build();

        /**
         * Removes the reader with the given name.
         *
         * @param dataReaderConfName the name of the reader
         * @return this builder
         */
        T removeReader(String dataReaderConfName);
    }

}
