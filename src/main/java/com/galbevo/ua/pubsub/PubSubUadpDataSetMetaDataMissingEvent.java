/*
 * Immutable event pairing a UADP DataSetMessage with a dataset reader configuration. It implements
 * only PubSubEvent, not a received-message event contract. It is created solely inside the package
 * through the package-private builder() and build(), and toBuilder() derives a copy with changed
 * values. Both fields drive equals, hashCode and toString.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

public final class PubSubUadpDataSetMetaDataMissingEvent
        implements PubSubEvent {

    /**
     * Both fields are set once by the constructor and never checked for null.
     */
    private final PubSubUadpDataSetMessage dataSetMessage;
    private final PubSubUadpDataSetReaderConf dataSetReader;

    private PubSubUadpDataSetMetaDataMissingEvent(PubSubUadpDataSetMessage dataSetMessage,
            PubSubUadpDataSetReaderConf dataSetReader) {
        this.dataSetMessage = dataSetMessage;
        this.dataSetReader = dataSetReader;
    }

    public PubSubUadpDataSetMessage getDataSetMessage() {
        return dataSetMessage;
    }

    public PubSubUadpDataSetReaderConf getDataSetReader() {
        return dataSetReader;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * The new builder shares both references with this event. Calling one setter, such as
     * setDataSetReader, and then building yields an event with the same message but the new
     * reader.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setDataSetMessage(this.dataSetMessage);
        builder.setDataSetReader(this.dataSetReader);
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
        final PubSubUadpDataSetMetaDataMissingEvent other =
                (PubSubUadpDataSetMetaDataMissingEvent) o;

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetMessage, other.dataSetMessage)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetReader, other.dataSetReader)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.dataSetMessage, this.dataSetReader);
    }

    @Override
    public String toString() {
        return "PubSubUadpDataSetMetaDataMissingEvent [" + " dataSetMessage=" + this.dataSetMessage
                + " dataSetReader=" + this.dataSetReader + "]";
    }

    /**
     * Implements only PubSubEvent.Builder. Repeated build() calls create new events from the
     * values held at that moment.
     */
    static final class Builder implements PubSubEvent.Builder<Builder> {
        protected PubSubUadpDataSetMessage dataSetMessage;
        protected PubSubUadpDataSetReaderConf dataSetReader;

        protected Builder() {}

        public PubSubUadpDataSetMessage getDataSetMessage() {
            return this.dataSetMessage;
        }

        public PubSubUadpDataSetReaderConf getDataSetReader() {
            return this.dataSetReader;
        }

        public Builder setDataSetMessage(PubSubUadpDataSetMessage dataSetMessage) {
            this.dataSetMessage = dataSetMessage;
            return this;
        }

        public Builder setDataSetReader(PubSubUadpDataSetReaderConf dataSetReader) {
            this.dataSetReader = dataSetReader;
            return this;
        }

        public PubSubUadpDataSetMetaDataMissingEvent build() {
            return new PubSubUadpDataSetMetaDataMissingEvent(dataSetMessage, dataSetReader);
        }
    }
}
