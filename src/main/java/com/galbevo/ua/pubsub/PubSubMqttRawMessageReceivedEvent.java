package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * A raw message received from the MQTT broker.
 */
public final class PubSubMqttRawMessageReceivedEvent implements PubSubEvent {

    private final PubSubBrokerConnectionConf<?, ?> connection;

    private final ByteString message;

    private final String topic;

    /**
     * Private so instances come only from the Builder. No argument is checked, so any field may be
     * null.
     */
    private PubSubMqttRawMessageReceivedEvent(
            PubSubBrokerConnectionConf<?, ?> connection, 
            ByteString message, 
            String topic) {
        this.connection = connection;
        this.message = message;
        this.topic = topic;
    }

    /**
     * The configuration of the connection that received the message.
     */
    public PubSubBrokerConnectionConf<?, ?> getConnection() {
        return connection;
    }

    /**
     * The raw MQTT message.
     */
    public ByteString getMessage() {
        return message;
    }

    /**
     * The MQTT topic of the message.
     */
    public String getTopic() {
        return topic;
    }

     /**
      * Return builder for the PubSubMqttRawMessageReceivedEvent.
      * @return A new builder object.
      */ 
     public static PubSubMqttRawMessageReceivedEvent.Builder builder() {
         return new PubSubMqttRawMessageReceivedEvent.Builder();
     }

    /**
     * Return builder that can be used to copy the PubSubMqttRawMessageReceivedEvent.
     * @return An PubSubMqttRawMessageReceivedEvent builder initialized with properties from this instance.
     */
     public PubSubMqttRawMessageReceivedEvent.Builder toBuilder() {
         // Copies the three references into a fresh builder, so a changed copy can be made without
         // touching this event.
         Builder builder = builder();

         builder.setConnection(connection);
         builder.setMessage(message);
         builder.setTopic(topic);

         return builder;
     }

    /**
     * Equal only to an object of exactly this class with equal connection, message and topic. Two
     * nulls in the same field count as equal.
     */
    @Override
    public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null) return false;
         // Comparing classes rather than using instanceof keeps equality symmetric with other
         // event types that share the base class.
         if (getClass() != o.getClass()) return false;
         final PubSubMqttRawMessageReceivedEvent other = (PubSubMqttRawMessageReceivedEvent) o;
        if (!StructureUtils.scalarOrArrayEquals(this.connection, other.connection)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.message, other.message)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.topic, other.topic)) return false;

         return true;
     }

     @Override
     public int hashCode() {
        // Hashes the same three fields that equals compares, so equal events always give the same
        // hash code.
        return StructureUtils.hashCode(this.connection, this.message, this.topic);
     }

    @Override
    public String toString() {
        return "PubSubMqttRawMessageReceivedEvent [ "  + "connection=" + connection + " " + "message=" + message + " " + "topic=" + topic + "]";
     }
 
    /**
     * Mutable and not thread-safe. Each build() call makes a new event from the current values, so
     * one builder can produce several events.
     */
    public static final class Builder implements PubSubEvent.Builder<Builder> {

        protected PubSubBrokerConnectionConf<?, ?> connection;
        protected ByteString message;
        protected String topic;

        protected Builder() { }
        
        /**
         * The configuration of the connection that received the message.
         */
        public PubSubBrokerConnectionConf<?, ?> getConnection() {
            return connection;
        }

        /**
         * The raw MQTT message.
         */
        public ByteString getMessage() {
            return message;
        }

        /**
         * The MQTT topic of the message.
         */
        public String getTopic() {
            return topic;
        }

        /**
         * The configuration of the connection that received the message.
         * @param connection the connection.
         * @return this builder instance to enable chaining of the calls.
         */
        public PubSubMqttRawMessageReceivedEvent.Builder setConnection(PubSubBrokerConnectionConf<?, ?> connection) {
            this.connection = connection;
            return this;
        }

        /**
         * The raw MQTT message.
         * @param message the message.
         * @return this builder instance to enable chaining of the calls.
         */
        public PubSubMqttRawMessageReceivedEvent.Builder setMessage(ByteString message) {
            this.message = message;
            return this;
        }

        /**
         * The MQTT topic of the message.
         * @param topic the topic.
         * @return this builder instance to enable chaining of the calls.
         */
        public PubSubMqttRawMessageReceivedEvent.Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Build the PubSubMqttRawMessageReceivedEvent.
         * @return A new PubSubMqttRawMessageReceivedEvent instance.
         */
        public PubSubMqttRawMessageReceivedEvent build() {
            // Unset fields pass through as null, and build() does not check for them.
            return new PubSubMqttRawMessageReceivedEvent(connection, message, topic);
        }
    }

}
