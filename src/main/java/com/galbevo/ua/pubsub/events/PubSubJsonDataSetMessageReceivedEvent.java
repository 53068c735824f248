/*
 * Value object that carries a received JSON DataSetMessage together with the identifier of its
 * publisher. The constructor is private, so instances come from the nested Builder: builder()
 * gives an empty one, the setters fill it, and build() hands both fields to the constructor.
 * toBuilder() reverses that by loading both current fields into a new builder. equals, hashCode
 * and toString all cover the same two fields, dataSetMessage first.
 */
package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubJsonDataSetMessage;

/**
 * Event triggered when a JSON DataSetMessage has been received
 *
 */
@SuppressWarnings("all")
public final class PubSubJsonDataSetMessageReceivedEvent extends AbstractPubSubJsonDataSetMessageReceivedEvent {
    /**
     * Received DataSetMessage
     */
    private final PubSubJsonDataSetMessage dataSetMessage;

    /**
     * Publisher of the received DataSetMessage
     */
    private final Object publisherId;

    /**
     * Construct new object with given arguments
     */
    private PubSubJsonDataSetMessageReceivedEvent(
            final PubSubJsonDataSetMessage dataSetMessage,
            final Object publisherId
    ) {
        super();

        this.dataSetMessage = dataSetMessage;
        // publisherId is typed Object, so any value, including null, is stored as passed.
        // getPublisherId returns it unchanged, and callers must check its runtime type themselves.
        this.publisherId = publisherId;
    }

    /**
     * Received DataSetMessage
     */
    @Override
    public PubSubJsonDataSetMessage getDataSetMessage() {
        return dataSetMessage;
    }

    /**
     * Publisher of the received DataSetMessage
     */
    @Override
    public Object getPublisherId() {
        return publisherId;
    }

    /**
     * Get builder to construct a new object
     */
    public static PubSubJsonDataSetMessageReceivedEvent.Builder builder(

    ) {
        return new PubSubJsonDataSetMessageReceivedEvent.Builder();
    }

    /**
     * Get a builder instance which contains the values of this event
     */
    public PubSubJsonDataSetMessageReceivedEvent.Builder toBuilder() {
        // Filling a fresh builder keeps setter calls on the result from reaching this event, whose
        // fields are final.
        final PubSubJsonDataSetMessageReceivedEvent.Builder builder = builder();
        builder.setDataSetMessage(dataSetMessage);
        builder.setPublisherId(publisherId);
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

        // The cast cannot fail here, because the class check above has already matched.
        final PubSubJsonDataSetMessageReceivedEvent event = (PubSubJsonDataSetMessageReceivedEvent) o;

        if (!StructureUtils.scalarOrArrayEquals(dataSetMessage, event.dataSetMessage)) {
            return false;
        }

        // publisherId goes to the same utility as the message, so whether two identifiers count as
        // equal depends on how that utility treats the identifier's runtime type.
        if (!StructureUtils.scalarOrArrayEquals(publisherId, event.publisherId)) {
            return false;
        }

        return true;
    }

    /**
     * Hashcode implementation
     */
    @Override
    public int hashCode() {
        // Hashes dataSetMessage and then publisherId, the same fields in the same order that
        // equals compares.
        return StructureUtils.hashCode(dataSetMessage, publisherId);
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        return "PubSubJsonDataSetMessageReceivedEvent [" + " dataSetMessage=" + dataSetMessage + " publisherId=" + publisherId + "]";
    }

    /**
     * Builder for PubSubJsonDataSetMessageReceivedEvent objects
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubJsonDataSetMessageReceivedEvent.Builder> {
        protected PubSubJsonDataSetMessage dataSetMessage;
        /**
         * Holds whatever setPublisherId last received, and stays null if that setter is never
         * called.
         */
        protected Object publisherId;

        /**
         * Inner builder
         */
        protected Builder(

        ) {
        }

        /**
         * Set Received DataSetMessage
         */
        public PubSubJsonDataSetMessageReceivedEvent.Builder setDataSetMessage(
                final PubSubJsonDataSetMessage dataSetMessage
        ) {
            this.dataSetMessage = dataSetMessage;
            return this;
        }

        /**
         * Set Publisher of the received DataSetMessage
         */
        public PubSubJsonDataSetMessageReceivedEvent.Builder setPublisherId(
                final Object publisherId
        ) {
            this.publisherId = publisherId;
            return this;
        }

        /**
         * Construct new event object
         */
        public PubSubJsonDataSetMessageReceivedEvent build() {
            // Each call creates a new event from the builder's current values, so one builder can
            // produce several events. Later setter calls do not alter events already built.
            return new PubSubJsonDataSetMessageReceivedEvent(dataSetMessage, publisherId);
        }
    }
}
