package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * Event triggered when data set metadata has been received from DataSetReader of Subscriber
 *
 */
@SuppressWarnings("all")
public final class PubSubJsonDataSetMetaDataMessageReceivedEvent implements PubSubDataSetMetaDataMessageReceivedEvent {
    /**
     * Name of the connection in subscriber
     */
    private final String connectionName;

    /**
     * Metadata received from publisher
     */
    private final PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage;

    /**
     * Name of the dataset reader which the metadata was received
     */
    private final String dataSetReaderName;

    /**
     * Name of the reader group in subscriber
     */
    private final String readerGroupName;

    /**
     * Construct new object with given arguments
     */
    private PubSubJsonDataSetMetaDataMessageReceivedEvent(
            final String connectionName,
            final PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage,
            final String dataSetReaderName,
            final String readerGroupName
    ) {
        // All four values are stored without checks, so null names are allowed.
        super();

        this.connectionName = connectionName;
        // The JSON metadata message is held by reference and is not copied.
        this.dataSetMetaDataMessage = dataSetMetaDataMessage;
        this.dataSetReaderName = dataSetReaderName;
        this.readerGroupName = readerGroupName;
    }

    /**
     * Name of the connection in subscriber
     */
    @Override
    public String getConnectionName() {
        return connectionName;
    }

    /**
     * Metadata received from publisher
     */
    @Override
    public PubSubJsonDataSetMetaDataMessage getDataSetMetaDataMessage() {
        return dataSetMetaDataMessage;
    }

    /**
     * Name of the dataset reader which the metadata was received
     */
    @Override
    public String getDataSetReaderName() {
        return dataSetReaderName;
    }

    /**
     * Name of the reader group in subscriber
     */
    @Override
    public String getReaderGroupName() {
        return readerGroupName;
    }

    /**
     * Get builder to construct a new object
     */
    public static PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder builder(

    ) {
        return new PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder toBuilder() {
        // The builder gets all four current values, so one field can be changed without setting
        // the other three again.
        final PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder builder = builder();
        builder.setConnectionName(connectionName);
        builder.setDataSetMetaDataMessage(dataSetMetaDataMessage);
        builder.setDataSetReaderName(dataSetReaderName);
        builder.setReaderGroupName(readerGroupName);
        return builder;
    }

    /**
     * Check object equality
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class comparison means this never equals the UADP metadata event, even when both
        // hold the same names.
        if (getClass() != o.getClass()) {
            return false;
        }

        final PubSubJsonDataSetMetaDataMessageReceivedEvent event = (PubSubJsonDataSetMetaDataMessageReceivedEvent) o;

        // Null names on both sides count as equal.
        if (!StructureUtils.scalarOrArrayEquals(connectionName, event.connectionName)) {
            return false;
        }

        // The metadata message is compared through scalarOrArrayEquals, so two null messages also
        // count as equal.
        if (!StructureUtils.scalarOrArrayEquals(dataSetMetaDataMessage, event.dataSetMetaDataMessage)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(dataSetReaderName, event.dataSetReaderName)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(readerGroupName, event.readerGroupName)) {
            return false;
        }

        return true;
    }

    /**
     * Hashcode implementation
     */
    @Override
    public int hashCode() {
        // These are the same four fields that equals compares; change them together so equal
        // events keep equal hashes.
        return StructureUtils.hashCode(connectionName, dataSetMetaDataMessage, dataSetReaderName, readerGroupName);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        return "PubSubJsonDataSetMetaDataMessageReceivedEvent [" + " connectionName=" + connectionName + " dataSetMetaDataMessage=" + dataSetMetaDataMessage + " dataSetReaderName=" + dataSetReaderName + " readerGroupName=" + readerGroupName + "]";
    }

    /**
     * Builder for PubSubJsonDataSetMetaDataMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder> {
        /**
         * Each field starts as null; build works with any subset of the fields set.
         */
        protected String connectionName;
        protected PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage;
        protected String dataSetReaderName;
        protected String readerGroupName;

        /**
         * Inner builder
         */
        protected Builder(

        ) {
        }

        /**
         * Set Name of the connection in subscriber
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder setConnectionName(
                final String connectionName
        ) {
            this.connectionName = connectionName;
            return this;
        }

        /**
         * Set Metadata received from publisher
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder setDataSetMetaDataMessage(
                final PubSubJsonDataSetMetaDataMessage dataSetMetaDataMessage
        ) {
            this.dataSetMetaDataMessage = dataSetMetaDataMessage;
            return this;
        }

        /**
         * Set Name of the dataset reader which the metadata was received
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder setDataSetReaderName(
                final String dataSetReaderName
        ) {
            this.dataSetReaderName = dataSetReaderName;
            return this;
        }

        /**
         * Set Name of the reader group in subscriber
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent.Builder setReaderGroupName(
                final String readerGroupName
        ) {
            this.readerGroupName = readerGroupName;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubJsonDataSetMetaDataMessageReceivedEvent build() {
            // The arguments must stay in the constructor's order; the three String names are easy
            // to swap by mistake without a compile error.
            return new PubSubJsonDataSetMetaDataMessageReceivedEvent(connectionName, dataSetMetaDataMessage, dataSetReaderName, readerGroupName);
        }
    }
}
