package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * Immutable event raised when a JSON DataSetMetaData message is received, naming the connection,
 * reader group and DataSetReader it was routed to.
 */
public final class PubSubJsonDataSetMetaDataMessageReceivedEvent
        implements PubSubDataSetMetaDataMessageReceivedEvent {

    private final String connectionName;
    private final String dataSetReaderName;
    private final String readerGroupName;
    private final PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage;

    /**
     * Any argument may be null; nothing is checked at construction.
     */
    private PubSubJsonDataSetMetaDataMessageReceivedEvent(String connectionName,
            String dataSetReaderName, String readerGroupName,
            PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage) {
        this.connectionName = connectionName;
        this.dataSetReaderName = dataSetReaderName;
        this.readerGroupName = readerGroupName;
        this.dataSetMetaDataMessage = dataSetMetaDataMessage;
    }

    @Override
    public String getConnectionName() {
        return connectionName;
    }

    @Override
    public String getDataSetReaderName() {
        return dataSetReaderName;
    }

    @Override
    public String getReaderGroupName() {
        return readerGroupName;
    }

    @Override
    public PubSubJsonDataSetMetaDataMessage getDataSetMetaDataMessage() {
        return dataSetMetaDataMessage;
    }

    /**
     * Package-private, so only this package can raise these events.
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all four fields, so building at once yields an equal event.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setConnectionName(this.connectionName);
        builder.setDataSetReaderName(this.dataSetReaderName);
        builder.setReaderGroupName(this.readerGroupName);
        builder.setDataSetMetaDataMessage(this.dataSetMetaDataMessage);
        return builder;
    }

    /**
     * Exact class match keeps equals symmetric across event types that share the abstract parent.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }
        final PubSubJsonDataSetMetaDataMessageReceivedEvent other =
                (PubSubJsonDataSetMetaDataMessageReceivedEvent) o;

        // The names are compared by value, so two events with the same names and message are equal
        // even if raised at different times.
        if (!StructureUtils.scalarOrArrayEquals(this.connectionName, other.connectionName)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetReaderName, other.dataSetReaderName)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.readerGroupName, other.readerGroupName)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetMetaDataMessage,
                other.dataSetMetaDataMessage)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes exactly the fields equals compares, keeping the hash contract.
     */
    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.connectionName, this.dataSetReaderName,
                this.readerGroupName, this.dataSetMetaDataMessage);
    }

    @Override
    public String toString() {
        return "PubSubJsonDataSetMetaDataMessageReceivedEvent [" + " connectionName="
                + this.connectionName + " dataSetReaderName=" + this.dataSetReaderName
                + " readerGroupName=" + this.readerGroupName + " dataSetMetaDataMessage="
                + this.dataSetMetaDataMessage + "]";
    }

    /**
     * Mutable and not thread-safe; each build() snapshots the current field values.
     */
    static final class Builder implements
            PubSubDataSetMetaDataMessageReceivedEvent.Builder<Builder>, PubSubEvent.Builder<Builder> {
        protected String connectionName;
        protected String dataSetReaderName;
        protected String readerGroupName;
        protected PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage;

        protected Builder() {}

        public String getConnectionName() {
            return this.connectionName;
        }

        public String getDataSetReaderName() {
            return this.dataSetReaderName;
        }

        public String getReaderGroupName() {
            return this.readerGroupName;
        }

        public PubSubJsonDataSetMetaDataMessage getDataSetMetaDataMessage() {
            return this.dataSetMetaDataMessage;
        }

        public Builder setConnectionName(String connectionName) {
            this.connectionName = connectionName;
            return this;
        }

        public Builder setDataSetReaderName(String dataSetReaderName) {
            this.dataSetReaderName = dataSetReaderName;
            return this;
        }

        public Builder setReaderGroupName(String readerGroupName) {
            this.readerGroupName = readerGroupName;
            return this;
        }

        public Builder setDataSetMetaDataMessage(
                PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage) {
            this.dataSetMetaDataMessage = dataSetMetaDataMessage;
            return this;
        }

        /**
         * Missing fields stay null.
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent build() {
            return new PubSubJsonDataSetMetaDataMessageReceivedEvent(connectionName,
                    dataSetReaderName, readerGroupName, dataSetMetaDataMessage);
        }
    }
}
