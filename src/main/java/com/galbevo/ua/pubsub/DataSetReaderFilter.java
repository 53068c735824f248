/*
 * An immutable bundle of the DataSetClassId, publisher id, DataSetWriter id and reader
 * configuration used when matching a received DataSetMessage. It is built through the nested
 * Builder, whose chainable setters collect the values that build then copies. Any value never set
 * stays null, and build does no validation.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.UUID;

/**
 * The identifiers of one received DataSetMessage matched against one DataSetReader.
 */
final class DataSetReaderFilter {

    /**
     * Each call returns a new, empty Builder.
     */
    static Builder builder() {
        return new Builder();
    }

    private final UUID dataSetClassId;
    private final PublisherId publisherId;
    private final UnsignedShort dataSetWriterId;
    private final PubSubDataSetReaderConf readerConf;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * filters already built.
     */
    private DataSetReaderFilter(Builder b) {
        this.dataSetClassId = b.dataSetClassId;
        this.publisherId = b.publisherId;
        this.dataSetWriterId = b.dataSetWriterId;
        this.readerConf = b.readerConf;
    }

    UUID getDataSetClassId() {
        return dataSetClassId;
    }

    PublisherId getPublisherId() {
        return publisherId;
    }

    UnsignedShort getDataSetWriterId() {
        return dataSetWriterId;
    }

    PubSubDataSetReaderConf getReaderConf() {
        return readerConf;
    }

    /**
     * The setters return this for chaining. build can be called repeatedly, and each call produces
     * a separate filter.
     */
    static final class Builder {
        private UUID dataSetClassId;
        private PublisherId publisherId;
        private UnsignedShort dataSetWriterId;
        private PubSubDataSetReaderConf readerConf;

        Builder setDataSetClassId(UUID dataSetClassId) {
            this.dataSetClassId = dataSetClassId;
            return this;
        }

        Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterId = dataSetWriterId;
            return this;
        }

        Builder setReaderConf(PubSubDataSetReaderConf readerConf) {
            this.readerConf = readerConf;
            return this;
        }

        DataSetReaderFilter build() {
            return new DataSetReaderFilter(this);
        }
    }
}
