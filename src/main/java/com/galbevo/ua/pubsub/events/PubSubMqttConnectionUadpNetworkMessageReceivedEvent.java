/*
 * Value object that pairs an MQTT UADP connection configuration with the UADP network message
 * received on it. Both fields are final and set once in the private constructor. Instances can
 * only come from the nested Builder: builder() starts an empty one, the setters fill fields and
 * return the builder for chaining, and build() passes the current values to the constructor.
 * toBuilder() copies both fields into a fresh builder, so a changed copy can be made without
 * altering this event. equals, hashCode and toString all use the same two fields, connection
 * first.
 */
package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubMqttUadpConnectionConf;
import com.galbevo.ua.pubsub.PubSubUadpNetworkMessage;

/**
 * Event triggered when an entire UADP network message has been received from an MQTT connection
 *
 */
@SuppressWarnings("all")
public final class PubSubMqttConnectionUadpNetworkMessageReceivedEvent extends AbstractPubSubMqttConnectionUadpNetworkMessageReceivedEvent {
    /**
     * Connection that received the message
     */
    private final PubSubMqttUadpConnectionConf connection;

    /**
     * Network message
     */
    private final PubSubUadpNetworkMessage networkMessage;

    /**
     * Construct new object with given arguments
     */
    private PubSubMqttConnectionUadpNetworkMessageReceivedEvent(
            final PubSubMqttUadpConnectionConf connection,
            final PubSubUadpNetworkMessage networkMessage
    ) {
        super();

        this.connection = connection;
        // Values are stored without null checks, so unset builder fields arrive here as null and
        // the getters return null for them.
        this.networkMessage = networkMessage;
    }

    /**
     * Connection received the message
     */
    @Override
    public PubSubMqttUadpConnectionConf getConnection() {
        return connection;
    }

    /**
     * Network message
     */
    @Override
    public PubSubUadpNetworkMessage getNetworkMessage() {
        return networkMessage;
    }

    /**
     * Get builder to construct a new object
     */
    public static PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder builder(

    ) {
        return new PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder toBuilder() {
        // A new builder is used rather than any shared one, so setters called on the result never
        // reach this event.
        final PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder builder = builder();
        builder.setConnection(connection);
        builder.setNetworkMessage(networkMessage);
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
        // Matching on runtime class rather than instanceof means an object of any other event
        // class is unequal, even one holding the same connection and message.
        if (getClass() != o.getClass()) {
            return false;
        }

        final PubSubMqttConnectionUadpNetworkMessageReceivedEvent event = (PubSubMqttConnectionUadpNetworkMessageReceivedEvent) o;

        // Stops at the first field that differs. Both values go to the utility even when one or
        // both are null, so null handling is decided there.
        if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(networkMessage, event.networkMessage)) {
            return false;
        }

        return true;
    }

    /**
     * Hashcode implementation
     */
    @Override
    public int hashCode() {
        // Uses the same two fields, in the same order, as equals.
        return StructureUtils.hashCode(connection, networkMessage);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        return "PubSubMqttConnectionUadpNetworkMessageReceivedEvent [" + " connection=" + connection + " networkMessage=" + networkMessage + "]";
    }

    /**
     * Builder for PubSubMqttConnectionUadpNetworkMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder> {
        protected PubSubMqttUadpConnectionConf connection;
        protected PubSubUadpNetworkMessage networkMessage;

        /**
         * Inner builder
         */
        protected Builder(

        ) {
        }

        /**
         * Set Connection that received the message
         */
        public PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder setConnection(
                final PubSubMqttUadpConnectionConf connection
        ) {
            this.connection = connection;
            // Returning this lets calls chain, for example
            // builder().setConnection(c).setNetworkMessage(m).build().
            return this;
        }

        /**
         * Set Network message
         */
        public PubSubMqttConnectionUadpNetworkMessageReceivedEvent.Builder setNetworkMessage(
                final PubSubUadpNetworkMessage networkMessage
        ) {
            this.networkMessage = networkMessage;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubMqttConnectionUadpNetworkMessageReceivedEvent build() {
            // Each call makes a separate event from the builder's current values, so a builder can
            // be reused. Later setter calls affect only the events built afterwards.
            return new PubSubMqttConnectionUadpNetworkMessageReceivedEvent(connection, networkMessage);
        }
    }
}
