/*
 * Value object that pairs an MQTT JSON connection configuration with the network message it
 * received, held as an array of JSON message content entries. The constructor is private, so
 * instances are made through the nested Builder. toBuilder() loads both fields back into a new
 * builder for making changed copies. equals, hashCode and toString cover the same two fields,
 * connection first. The array is passed by reference at every step, so the builder, the event and
 * any caller of getNetworkMessage all share one array.
 */
package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubJsonMessageContent;
import com.galbevo.ua.pubsub.PubSubMqttJsonConnectionConf;

/**
 * Event triggered when an entire JSON network message has been received from an MQTT connection
 *
 */
@SuppressWarnings("all")
public final class PubSubMqttConnectionJsonNetworkMessageReceivedEvent extends AbstractPubSubMqttConnectionJsonNetworkMessageReceivedEvent {
    /**
     * Connection that received the message
     */
    private final PubSubMqttJsonConnectionConf connection;

    /**
     * Network message
     */
    private final PubSubJsonMessageContent[] networkMessage;

    /**
     * Construct new object with given arguments
     */
    private PubSubMqttConnectionJsonNetworkMessageReceivedEvent(
            final PubSubMqttJsonConnectionConf connection,
            final PubSubJsonMessageContent[] networkMessage
    ) {
        super();

        this.connection = connection;
        // The array reference is stored as passed, not copied, so later writes to that array by
        // whoever supplied it stay visible in this event.
        this.networkMessage = networkMessage;
    }

    /**
     * Connection received the message
     */
    @Override
    public PubSubMqttJsonConnectionConf getConnection() {
        return connection;
    }

    /**
     * Network message
     */
    @Override
    public PubSubJsonMessageContent[] getNetworkMessage() {
        // Returns the stored array itself, so writing to its elements changes what this event
        // holds and how it compares.
        return networkMessage;
    }

    /**
     * Get builder to construct a new object
     */
    public static PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder builder(

    ) {
        return new PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder toBuilder() {
        final PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder builder = builder();
        builder.setConnection(connection);
        // The same array reference goes into the new builder, so an event built from it shares its
        // elements with this one.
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
        if (getClass() != o.getClass()) {
            return false;
        }

        final PubSubMqttConnectionJsonNetworkMessageReceivedEvent event = (PubSubMqttConnectionJsonNetworkMessageReceivedEvent) o;

        if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
            return false;
        }

        // The array field is handed to the same utility as the connection field, and that utility
        // decides which arrays count as equal.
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
        // Hashes the same two fields, in the same order, that equals compares.
        return StructureUtils.hashCode(connection, networkMessage);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        // Concatenating an array uses Java's default Object.toString form, a type code and an
        // identity hash, so the output shows neither the content entries nor their number.
        return "PubSubMqttConnectionJsonNetworkMessageReceivedEvent [" + " connection=" + connection + " networkMessage=" + networkMessage + "]";
    }

    /**
     * Builder for PubSubMqttConnectionJsonNetworkMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder> {
        protected PubSubMqttJsonConnectionConf connection;
        protected PubSubJsonMessageContent[] networkMessage;

        /**
         * Inner builder
         */
        protected Builder(

        ) {
        }

        /**
         * Set Connection that received the message
         */
        public PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder setConnection(
                final PubSubMqttJsonConnectionConf connection
        ) {
            this.connection = connection;
            return this;
        }

        /**
         * Set Network message
         */
        public PubSubMqttConnectionJsonNetworkMessageReceivedEvent.Builder setNetworkMessage(
                final PubSubJsonMessageContent[] networkMessage
        ) {
            // Keeps the caller's array reference and does not copy it. An empty array and null are
            // both stored as given.
            this.networkMessage = networkMessage;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubMqttConnectionJsonNetworkMessageReceivedEvent build() {
            // Each call builds a new event around the builder's current array reference. The array
            // is not copied here either, so events built from one builder share it.
            return new PubSubMqttConnectionJsonNetworkMessageReceivedEvent(connection, networkMessage);
        }
    }
}
