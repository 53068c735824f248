/*
 * Immutable value carrying a received UADP DataSetMessage together with the publisher id, reader
 * group configuration and writer group id that come with it. Instances can be made only inside
 * this package, through the package-private builder(). Its setters collect the four values, and
 * build() hands them to the private constructor. toBuilder() goes the other way: it seeds a fresh
 * builder with the current values, so a changed copy can be built without touching the original.
 * Equality and hashing both cover all four fields, so events with matching values compare equal.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

public final class PubSubUadpDataSetMessageReceivedEvent
        implements PubSubDataSetMessageReceivedEvent {

    /**
     * These fields are final and set once in the constructor. The builder is the only path that
     * fills them, and none of them is checked for null.
     */
    private final PubSubUadpDataSetMessage dataSetMessage;
    private final PublisherId publisherId;
    private final PubSubUadpReaderGroupConf<?> readerGroup;
    private final UnsignedShort writerGroupId;

    private PubSubUadpDataSetMessageReceivedEvent(
            PubSubUadpDataSetMessage dataSetMessage, PublisherId publisherId,
            PubSubUadpReaderGroupConf<?> readerGroup, UnsignedShort writerGroupId) {
        this.dataSetMessage = dataSetMessage;
        this.publisherId = publisherId;
        this.readerGroup = readerGroup;
        this.writerGroupId = writerGroupId;
    }

    @Override
    public PubSubUadpDataSetMessage getDataSetMessage() {
        return dataSetMessage;
    }

    @Override
    public PublisherId getPublisherId() {
        return publisherId;
    }

    @Override
    public PubSubUadpReaderGroupConf<?> getReaderGroup() {
        return readerGroup;
    }

    public UnsignedShort getWriterGroupId() {
        return writerGroupId;
    }

    /**
     * Package-private, so code outside com.galbevo.ua.pubsub can receive these events but cannot
     * create them.
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * The new builder holds the same object references as this event, not copies of them. Calling
     * a setter on it and then build() yields a second event, and this one stays unchanged.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setDataSetMessage(this.dataSetMessage);
        builder.setPublisherId(this.publisherId);
        builder.setReaderGroup(this.readerGroup);
        builder.setWriterGroupId(this.writerGroupId);
        return builder;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }
        final PubSubUadpDataSetMessageReceivedEvent other =
                (PubSubUadpDataSetMessageReceivedEvent) o;

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetMessage, other.dataSetMessage)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.publisherId, other.publisherId)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.readerGroup, other.readerGroup)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, other.writerGroupId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.dataSetMessage, this.publisherId, this.readerGroup,
                this.writerGroupId);
    }

    @Override
    public String toString() {
        return "PubSubUadpDataSetMessageReceivedEvent [" + " dataSetMessage="
                + this.dataSetMessage + " publisherId=" + this.publisherId + " readerGroup="
                + this.readerGroup + " writerGroupId=" + this.writerGroupId + "]";
    }

    /**
     * Mutable collector for the four event values. Every setter returns the builder itself, so
     * calls chain. build() may be called repeatedly, and each call produces a new event from the
     * values held at that moment.
     */
    static final class Builder implements
            PubSubDataSetMessageReceivedEvent.Builder<Builder>, PubSubEvent.Builder<Builder> {
        protected PubSubUadpDataSetMessage dataSetMessage;
        protected PublisherId publisherId;
        protected PubSubUadpReaderGroupConf<?> readerGroup;
        protected UnsignedShort writerGroupId;

        protected Builder() {}

        public PubSubUadpDataSetMessage getDataSetMessage() {
            return this.dataSetMessage;
        }

        public PublisherId getPublisherId() {
            return this.publisherId;
        }

        public PubSubUadpReaderGroupConf<?> getReaderGroup() {
            return this.readerGroup;
        }

        public UnsignedShort getWriterGroupId() {
            return this.writerGroupId;
        }

        public Builder setDataSetMessage(PubSubUadpDataSetMessage dataSetMessage) {
            this.dataSetMessage = dataSetMessage;
            return this;
        }

        public Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder setReaderGroup(PubSubUadpReaderGroupConf<?> readerGroup) {
            this.readerGroup = readerGroup;
            return this;
        }

        public Builder setWriterGroupId(UnsignedShort writerGroupId) {
            this.writerGroupId = writerGroupId;
            return this;
        }

        public PubSubUadpDataSetMessageReceivedEvent build() {
            return new PubSubUadpDataSetMessageReceivedEvent(dataSetMessage, publisherId,
                    readerGroup, writerGroupId);
        }
    }
}
