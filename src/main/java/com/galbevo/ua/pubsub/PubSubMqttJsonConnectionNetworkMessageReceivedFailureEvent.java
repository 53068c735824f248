/*
 * Immutable event describing a received MQTT message whose parsing failed: the connection
 * configuration, the exception raised, the raw payload bytes and the topic. Because parsing
 * failed, the payload is kept as a ByteString rather than a parsed message, so the original input
 * stays available to whoever handles the failure. Instances come only from the nested Builder, and
 * toBuilder copies all four values back into a new builder. equals and hashCode both cover all
 * four fields through StructureUtils.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * Event that is produced when an MQTT network message has been received and parsing
 * has failed.
 */
public final class PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent
    implements PubSubFailureEvent
{
    private final PubSubMqttJsonConnectionConf connection;
    /**
     * Returned through getError() as required by PubSubFailureEvent, so failure handlers can read
     * it without knowing this concrete type.
     */
    private final Exception error;
    /**
     * Raw bytes as received, since no parsed message exists when this event is produced.
     */
    private final ByteString networkMessage;
    private final String topic;

    /**
     * Stores the references as given without checks, so any of the four may be null if the builder
     * left it unset.
     */
    private PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent(PubSubMqttJsonConnectionConf connection,
            Exception error, ByteString networkMessage, String topic) {
        this.connection = connection;
        this.error = error;
        this.networkMessage = networkMessage;
        this.topic = topic;
    }

    public PubSubMqttJsonConnectionConf getConnection() {
        return connection;
    }

    @Override
    public Exception getError() {
        return error;
    }

    public ByteString getNetworkMessage() {
        return networkMessage;
    }

    public String getTopic() {
        return topic;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies references only; the new builder shares the same connection, exception and payload
     * objects.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setConnection(connection);
        builder.setError(error);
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
        // Exact class match, so a success event with the same connection and topic is never equal
        // to this failure event.
        if (getClass() != o.getClass()) {
            return false;
        }
        PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent event = (PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent) o;
        if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
            return false;
        }
        // The exception takes part in equality, so two failures on identical bytes and topic
        // compare equal only if their error values also match under StructureUtils.
        if (!StructureUtils.scalarOrArrayEquals(error, event.error)) {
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
        // Hashes the same four fields that equals compares, so equal events give equal hash codes.
        return StructureUtils.hashCode(connection, error, networkMessage, topic);
    }

    @Override
    public String toString() {
        return "PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent [ connection=" + connection + " error="
                + error + " networkMessage=" + networkMessage + " topic=" + topic + "]";
    }

    /**
     * Implements both the general event builder and the failure builder type, so either kind of
     * generic builder code can fill it.
     */
    public static final class Builder
            implements PubSubEvent.Builder<PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder>,
            PubSubFailureEvent.Builder<PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder> {
        protected PubSubMqttJsonConnectionConf connection;
        protected Exception error;
        protected ByteString networkMessage;
        protected String topic;

        protected Builder() {}

        public PubSubMqttJsonConnectionConf getConnection() {
            return connection;
        }

        public Exception getError() {
            return error;
        }

        public ByteString getNetworkMessage() {
            return networkMessage;
        }

        public String getTopic() {
            return topic;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder setConnection(PubSubMqttJsonConnectionConf connection) {
            this.connection = connection;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder setError(Exception error) {
            this.error = error;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder setNetworkMessage(ByteString networkMessage) {
            this.networkMessage = networkMessage;
            return this;
        }

        public PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * No field is required; each call creates a new event from the current builder values, so
         * the builder can be reused.
         */
        public PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent build() {
            return new PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent(connection, error, networkMessage,
                    topic);
        }
    }
}
