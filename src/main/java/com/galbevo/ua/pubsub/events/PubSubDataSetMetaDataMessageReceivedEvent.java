package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubUadpDataSetMetaDataMessage;

/**
 * Event triggered when data set metadata has been received from DataSetReader of Subscriber
 *
 */
@SuppressWarnings("all")
public final class PubSubDataSetMetaDataMessageReceivedEvent extends AbstractPubSubDataSetMetaDataMessageReceivedEvent {
    /**
     * Name of the connection in subscriber
     */
    private final String connectionName;

    /**
     * Metadata received from publisher
     */
    private final PubSubUadpDataSetMetaDataMessage dataSetMetaDataMessage;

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
    private PubSubDataSetMetaDataMessageReceivedEvent(
            final String connectionName,
            final PubSubUadpDataSetMetaDataMessage dataSetMetaDataMessage,
            final String dataSetReaderName,
            final String readerGroupName
    ) {
        // Fields are stored exactly as given; any of the four may be null if the builder never set
        // it.
        super();

        this.connectionName = connectionName;
        // The metadata message is kept by reference, so changes made to it after building show
        // through this event.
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
    public PubSubUadpDataSetMetaDataMessage getDataSetMetaDataMessage() {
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
    public static PubSubDataSetMetaDataMessageReceivedEvent.Builder builder(

    ) {
        return new PubSubDataSetMetaDataMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubDataSetMetaDataMessageReceivedEvent.Builder toBuilder() {
        // The copy carries all four fields, so a caller can change one name and rebuild while
        // keeping the rest.
        final PubSubDataSetMetaDataMessageReceivedEvent.Builder builder = builder();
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
        // Only the exact same class can match, so equals stays symmetric with the other metadata
        // event types.
        if (getClass() != o.getClass()) {
            return false;
        }

        final PubSubDataSetMetaDataMessageReceivedEvent event = (PubSubDataSetMetaDataMessageReceivedEvent) o;

        // Names are compared by value, and two null names count as equal.
        if (!StructureUtils.scalarOrArrayEquals(connectionName, event.connectionName)) {
            return false;
        }

        // The metadata is compared through scalarOrArrayEquals like the other fields, so two null
        // messages also match.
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
        // Uses the same four fields as equals; a field added to one must be added to the other, or
        // events that are equal could hash differently.
        return StructureUtils.hashCode(connectionName, dataSetMetaDataMessage, dataSetReaderName, readerGroupName);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        return "PubSubDataSetMetaDataMessageReceivedEvent [" + " connectionName=" + connectionName + " dataSetMetaDataMessage=" + dataSetMetaDataMessage + " dataSetReaderName=" + dataSetReaderName + " readerGroupName=" + readerGroupName + "]";
    }

    /**
     * Builder for PubSubDataSetMetaDataMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubDataSetMetaDataMessageReceivedEvent.Builder> {
        /**
         * All four fields start as null, and build does not reject missing values.
         */
        protected String connectionName;
        protected PubSubUadpDataSetMetaDataMessage dataSetMetaDataMessage;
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
        public PubSubDataSetMetaDataMessageReceivedEvent.Builder setConnectionName(
                final String connectionName
        ) {
            this.connectionName = connectionName;
            return this;
        }

        /**
         * Set Metadata received from publisher
         */
        public PubSubDataSetMetaDataMessageReceivedEvent.Builder setDataSetMetaDataMessage(
                final PubSubUadpDataSetMetaDataMessage dataSetMetaDataMessage
        ) {
            this.dataSetMetaDataMessage = dataSetMetaDataMessage;
            return this;
        }

        /**
         * Set Name of the dataset reader which the metadata was received
         */
        public PubSubDataSetMetaDataMessageReceivedEvent.Builder setDataSetReaderName(
                final String dataSetReaderName
        ) {
            this.dataSetReaderName = dataSetReaderName;
            return this;
        }

        /**
         * Set Name of the reader group in subscriber
         */
        public PubSubDataSetMetaDataMessageReceivedEvent.Builder setReaderGroupName(
                final String readerGroupName
        ) {
            this.readerGroupName = readerGroupName;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubDataSetMetaDataMessageReceivedEvent build() {
            // The argument order must match the private constructor; swapping two of the String
            // names would still compile but would store them in the wrong fields.
            return new PubSubDataSetMetaDataMessageReceivedEvent(connectionName, dataSetMetaDataMessage, dataSetReaderName, readerGroupName);
        }
    }
}
