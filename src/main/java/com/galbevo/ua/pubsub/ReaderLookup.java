/*
 * Carries the identifiers taken from a received message, or from a reader filter, together with
 * one DataSetReader configuration, so that ReaderUtils.isValid can decide whether that reader
 * accepts the message. The Builder is filled field by field, and build copies its values into an
 * immutable instance. A null identifier, or an empty writer-id list, stands for a value the
 * message does not carry, and isValid treats such a value as matching any reader setting.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The identifiers of a received UADP NetworkMessage matched against one DataSetReader.
 */
final class ReaderLookup {

    static Builder builder() {
        return new Builder();
    }

    private final UUID dataSetClassId;
    private final PublisherId publisherId;
    private final UnsignedShort networkMessageNumber;
    private final UnsignedShort sequenceNumber;
    private final UnsignedShort writerGroupId;
    /**
     * isValid accepts a set reader DataSetWriterId when this list contains it; an empty list skips
     * the check entirely.
     */
    private final List<UnsignedShort> dataSetWriterIds;
    private final PubSubDataSetReaderConf reader;

    private ReaderLookup(Builder b) {
        this.dataSetClassId = b.dataSetClassId;
        this.publisherId = b.publisherId;
        this.networkMessageNumber = b.networkMessageNumber;
        this.sequenceNumber = b.sequenceNumber;
        this.writerGroupId = b.writerGroupId;
        // Copied, so ids added to the builder after build do not appear in this lookup.
        this.dataSetWriterIds = Collections.unmodifiableList(new ArrayList<>(b.dataSetWriterIds));
        this.reader = b.reader;
    }

    UUID getDataSetClassId() {
        return dataSetClassId;
    }

    PublisherId getPublisherId() {
        return publisherId;
    }

    UnsignedShort getNetworkMessageNumber() {
        return networkMessageNumber;
    }

    UnsignedShort getSequenceNumber() {
        return sequenceNumber;
    }

    UnsignedShort getWriterGroupId() {
        return writerGroupId;
    }

    List<UnsignedShort> getDataSetWriterIds() {
        return dataSetWriterIds;
    }

    PubSubDataSetReaderConf getReader() {
        return reader;
    }

    static final class Builder {
        private UUID dataSetClassId;
        private PublisherId publisherId;
        private UnsignedShort networkMessageNumber;
        private UnsignedShort sequenceNumber;
        private UnsignedShort writerGroupId;
        /**
         * Only grows; adding the same id twice keeps both copies, which does not change the
         * contains check in isValid.
         */
        private final List<UnsignedShort> dataSetWriterIds = new ArrayList<>();
        private PubSubDataSetReaderConf reader;

        Builder setDataSetClassId(UUID dataSetClassId) {
            this.dataSetClassId = dataSetClassId;
            return this;
        }

        Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        Builder setNetworkMessageNumber(UnsignedShort networkMessageNumber) {
            this.networkMessageNumber = networkMessageNumber;
            return this;
        }

        Builder setSequenceNumber(UnsignedShort sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        Builder setWriterGroupId(UnsignedShort writerGroupId) {
            this.writerGroupId = writerGroupId;
            return this;
        }

        Builder addDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterIds.add(dataSetWriterId);
            return this;
        }

        Builder setReader(PubSubDataSetReaderConf reader) {
            this.reader = reader;
            return this;
        }

        /**
         * May be called more than once, and each result takes its own snapshot of the writer ids;
         * a lookup with a null reader makes isValid return false.
         */
        ReaderLookup build() {
            return new ReaderLookup(this);
        }
    }
}
