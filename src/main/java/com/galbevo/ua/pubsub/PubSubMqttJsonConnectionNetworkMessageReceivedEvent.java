/*
 * Immutable event holding the connection configuration, the parsed JSON network message and the
 * MQTT topic a message arrived on. Instances come only from the nested Builder, because the
 * constructor is private; toBuilder copies all three values into a fresh builder so a changed copy
 * can be made without touching the original. equals and hashCode both cover all three fields
 * through StructureUtils, so two events match only when connection, message and topic all match.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * Event that is produced when an MQTT network message has been received and parsed
 * successfully.
 */
public final class PubSubMqttJsonConnectionNetworkMessageReceivedEvent
    implements PubSubEvent
{
    private final PubSubMqttJsonConnectionConf connection;
    private final PubSubJsonNetworkMessage networkMessage;
    private final String topic;

    /**
     * Stores the references as given without checks, so any of the three may be null when the
     * builder left it unset.
     */
    private PubSubMqttJsonConnectionNetworkMessageReceivedEvent(PubSubMqttJsonConnectionConf connection,
            PubSubJsonNetworkMessage networkMessage, String topic) {
        this.connection = connection;
        this.networkMessage = networkMessage;
        this.topic = topic;
    }

    public PubSubMqttJsonConnectionConf getConnection() {
        return connection;
    }

    public PubSubJsonNetworkMessage getNetworkMessage() {
        return networkMessage;
    }

    public String getTopic() {
        return topic;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies references only; the new builder shares the same connection and message objects.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setConnection(connection);
        builder.setNetworkMessage(networkMessage);
        builder.setTopic(topic);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so only another instance of this event type can be equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        PubSubMqttJsonConnectionNetworkMessageReceivedEvent event = (PubSubMqttJsonConnectionNetworkMessageReceivedEvent) o;
        if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(networkMessage, event.networkMessage)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(topic, event.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping equal events at equal hash codes.
        return StructureUtils.hashCode(connection, networkMessage, topic);
    }

    @Override
    public String toString() {
        return "PubSubMqttJsonConnectionNetworkMessageReceivedEvent [ connection=" + connection + " networkMessage="
                + networkMessage + " topic=" + topic + "]";
    }

    /**
     * Fields start as null and build() performs no checks, so build() can run at any time and any
     * number of times, each call giving a new event over the current values.
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubMqttJsonConnectionNetworkMessageReceivedEvent.Builder> {
        protected PubSubMqttJsonConnectionConf connection;
        protected PubSubJsonNetworkMessage networkMessage;
        protected String topic;

        protected Builder() {}

        public PubSubMqttJsonConnectionConf getConnection() {
            return connection;
        }

        public PubSubJsonNetworkMessage getNetworkMessage() {
            return networkMessage;
        }

        public String getTopic() {
            return topic;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedEvent.Builder setConnection(PubSubMqttJsonConnectionConf connection) {
            this.connection = connection;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedEvent.Builder setNetworkMessage(PubSubJsonNetworkMessage networkMessage) {
            this.networkMessage = networkMessage;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedEvent.Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedEvent build() {
            return new PubSubMqttJsonConnectionNetworkMessageReceivedEvent(connection, networkMessage, topic);
        }
    }
}
