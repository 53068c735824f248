/*
 * Value object that pairs the UDP UADP connection configuration with the UADP network message it
 * received, extending the abstract received-event base type. The constructor is private, so
 * instances come only from the nested Builder: builder() starts an empty one, the setters fill its
 * fields, and build() passes them to the constructor. toBuilder() copies both fields into a fresh
 * builder, so a changed copy can be made without touching this instance. equals, hashCode and
 * toString all work over the same two fields, connection first.
 */
package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubUadpNetworkMessage;
import com.galbevo.ua.pubsub.PubSubUdpUadpConnectionConf;

/**
 * Event triggered when an entire UADP network message has been received from a UDP multicast socket
 *
 */
@SuppressWarnings("all")
public final class PubSubConnectionUadpNetworkMessageReceivedEvent extends AbstractPubSubConnectionUadpNetworkMessageReceivedEvent {
    /**
     * Connection that received the message
     */
    private final PubSubUdpUadpConnectionConf connection;

    /**
     * Network message
     */
    private final PubSubUadpNetworkMessage networkMessage;

    /**
     * Construct new object with given arguments
     */
    private PubSubConnectionUadpNetworkMessageReceivedEvent(
            final PubSubUdpUadpConnectionConf connection,
            final PubSubUadpNetworkMessage networkMessage
    ) {
        super();

        // Both final fields are assigned exactly as passed, with no null check, so a field left
        // unset on the builder arrives here as null.
        this.connection = connection;
        this.networkMessage = networkMessage;
    }

    /**
     * Connection received the message
     */
    @Override
    public PubSubUdpUadpConnectionConf getConnection() {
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
    public static PubSubConnectionUadpNetworkMessageReceivedEvent.Builder builder(

    ) {
        // Each call returns a new, empty builder, so separate builders share no state.
        return new PubSubConnectionUadpNetworkMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubConnectionUadpNetworkMessageReceivedEvent.Builder toBuilder() {
        // A fresh builder is filled here, so later setter calls on the returned builder cannot
        // affect this event.
        final PubSubConnectionUadpNetworkMessageReceivedEvent.Builder builder = builder();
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
        // Comparing runtime classes rather than using instanceof means an object of any other
        // event class is unequal, even one carrying the same connection and message.
        if (getClass() != o.getClass()) {
            return false;
        }

        final PubSubConnectionUadpNetworkMessageReceivedEvent event = (PubSubConnectionUadpNetworkMessageReceivedEvent) o;

        // Fields are compared in declaration order, and the first mismatch returns false. Both
        // values are handed to the utility even when one or both are null, so null handling is
        // decided there.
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
        // Uses the same two fields, in the same order, that equals compares.
        return StructureUtils.hashCode(connection, networkMessage);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        return "PubSubConnectionUadpNetworkMessageReceivedEvent [" + " connection=" + connection + " networkMessage=" + networkMessage + "]";
    }

    /**
     * Builder for PubSubConnectionUadpNetworkMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubConnectionUadpNetworkMessageReceivedEvent.Builder> {
        protected PubSubUdpUadpConnectionConf connection;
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
        public PubSubConnectionUadpNetworkMessageReceivedEvent.Builder setConnection(
                final PubSubUdpUadpConnectionConf connection
        ) {
            this.connection = connection;
            return this;
        }

        /**
         * Set Network message
         */
        public PubSubConnectionUadpNetworkMessageReceivedEvent.Builder setNetworkMessage(
                final PubSubUadpNetworkMessage networkMessage
        ) {
            this.networkMessage = networkMessage;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubConnectionUadpNetworkMessageReceivedEvent build() {
            // build() can be called more than once, and each call makes a new event from the
            // builder's current values. Setting a field between calls changes only the events
            // built afterwards.
            return new PubSubConnectionUadpNetworkMessageReceivedEvent(connection, networkMessage);
        }
    }
}
