package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

/**
 * A UADP network message received from the MQTT broker.
 */
public final class PubSubMqttUadpConnectionNetworkMessageReceivedEvent implements PubSubEvent {

    private final PubSubMqttUadpConnectionConf connection;

    private final PubSubUadpNetworkMessage networkMessage;

    private final String topic;

    /**
     * Private so instances come only from the Builder. Arguments are not checked, so fields may be
     * null.
     */
    private PubSubMqttUadpConnectionNetworkMessageReceivedEvent(
            PubSubMqttUadpConnectionConf connection, 
            PubSubUadpNetworkMessage networkMessage, 
            String topic) {
        this.connection = connection;
        this.networkMessage = networkMessage;
        this.topic = topic;
    }

    /**
     * The configuration of the connection that received the message.
     */
    public PubSubMqttUadpConnectionConf getConnection() {
        return connection;
    }

    /**
     * The UADP NetworkMessage that was received.
     */
    public PubSubUadpNetworkMessage getNetworkMessage() {
        return networkMessage;
    }

    /**
     * The MQTT topic of the message.
     */
    public String getTopic() {
        return topic;
    }

     /**
      * Return builder for the PubSubMqttUadpConnectionNetworkMessageReceivedEvent.
      * @return A new builder object.
      */ 
     public static PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder builder() {
         return new PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder();
     }

    /**
     * Return builder that can be used to copy the PubSubMqttUadpConnectionNetworkMessageReceivedEvent.
     * @return An PubSubMqttUadpConnectionNetworkMessageReceivedEvent builder initialized with properties from this instance.
     */
     public PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder toBuilder() {
         // Copies the three references into a new builder. The connection and message objects
         // themselves are shared, not copied.
         Builder builder = builder();

         builder.setConnection(connection);
         builder.setNetworkMessage(networkMessage);
         builder.setTopic(topic);

         return builder;
     }

    /**
     * Equal only to an object of exactly this class with equal connection, networkMessage and
     * topic. Nulls in matching fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null) return false;
         // Using a class comparison here instead of instanceof keeps equals symmetric across event
         // types that share the same base class.
         if (getClass() != o.getClass()) return false;
         final PubSubMqttUadpConnectionNetworkMessageReceivedEvent other = (PubSubMqttUadpConnectionNetworkMessageReceivedEvent) o;
        if (!StructureUtils.scalarOrArrayEquals(this.connection, other.connection)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.networkMessage, other.networkMessage)) return false;
        if (!StructureUtils.scalarOrArrayEquals(this.topic, other.topic)) return false;

         return true;
     }

     @Override
     public int hashCode() {
        // Hashes the same fields that equals compares.
        return StructureUtils.hashCode(this.connection, this.networkMessage, this.topic);
     }

    @Override
    public String toString() {
        return "PubSubMqttUadpConnectionNetworkMessageReceivedEvent [ "  + "connection=" + connection + " " + "networkMessage=" + networkMessage + " " + "topic=" + topic + "]";
     }
 
    /**
     * Mutable and not thread-safe. The connection type is narrowed to the UADP MQTT configuration,
     * so events for other connection types cannot be built here.
     */
    public static final class Builder implements PubSubEvent.Builder<Builder> {

        protected PubSubMqttUadpConnectionConf connection;
        protected PubSubUadpNetworkMessage networkMessage;
        protected String topic;

        protected Builder() { }
        
        /**
         * The configuration of the connection that received the message.
         */
        public PubSubMqttUadpConnectionConf getConnection() {
            return connection;
        }

        /**
         * The UADP NetworkMessage that was received.
         */
        public PubSubUadpNetworkMessage getNetworkMessage() {
            return networkMessage;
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
        public PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder setConnection(PubSubMqttUadpConnectionConf connection) {
            this.connection = connection;
            return this;
        }

        /**
         * The UADP NetworkMessage that was received.
         * @param networkMessage the networkMessage.
         * @return this builder instance to enable chaining of the calls.
         */
        public PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder setNetworkMessage(PubSubUadpNetworkMessage networkMessage) {
            this.networkMessage = networkMessage;
            return this;
        }

        /**
         * The MQTT topic of the message.
         * @param topic the topic.
         * @return this builder instance to enable chaining of the calls.
         */
        public PubSubMqttUadpConnectionNetworkMessageReceivedEvent.Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Build the PubSubMqttUadpConnectionNetworkMessageReceivedEvent.
         * @return A new PubSubMqttUadpConnectionNetworkMessageReceivedEvent instance.
         */
        public PubSubMqttUadpConnectionNetworkMessageReceivedEvent build() {
            // Unset fields are passed through as null.
            return new PubSubMqttUadpConnectionNetworkMessageReceivedEvent(connection, networkMessage, topic);
        }
    }

}
