package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

/**
 * Immutable value object; every field may be null except where the builder default applies.
 */
final class PubSubNetworkMessage {
    private final ByteString body;
    private final PubSubNetworkMessageType networkMessageType;
    private final BrokerTransportQualityOfService qos;
    private final String topic;

    private PubSubNetworkMessage(ByteString body, PubSubNetworkMessageType networkMessageType,
    		BrokerTransportQualityOfService qos, String topic) {
        super();
        this.body = body;
        this.networkMessageType = networkMessageType;
        this.qos = qos;
        this.topic = topic;
    }

    public ByteString getBody() {
        return body;
    }

    public PubSubNetworkMessageType getNetworkMessageType() {
        return networkMessageType;
    }

    public BrokerTransportQualityOfService getQos() {
        return qos;
    }

    public String getTopic() {
        return topic;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Builder copyToBuilder() {
        // The body is passed on as the same reference, so the copy holds an equal value rather
        // than a separate byte buffer.
        Builder builder = newBuilder();
        builder.setBody(body);
        builder.setNetworkMessageType(networkMessageType);
        builder.setQos(qos);
        builder.setTopic(topic);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        final PubSubNetworkMessage other = (PubSubNetworkMessage)obj;
        {
            // Body, type, quality of service and topic must all match for equality, in the same
            // order as they are hashed in hashCode().
            if (!StructureUtils.scalarOrArrayEquals(this.body, other.body)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.networkMessageType, other.networkMessageType)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.qos, other.qos)) { return false; }
        }
        {
            if (!StructureUtils.scalarOrArrayEquals(this.topic, other.topic)) { return false; }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils
                .hashCode(this.body, this.networkMessageType, this.qos, this.topic);
    }

    @Override
    public String toString() {
        return "PubSubNetworkMessage [ body=" + this.body + " networkMessageType=" + this.networkMessageType + " qos="
                + this.qos + " topic=" + this.topic + "]";
    }

    public static final class Builder {
        protected ByteString body;
        protected PubSubNetworkMessageType networkMessageType;
        /**
         * Quality of service defaults to NotSpecified; body, type and topic start out null, and
         * build() does not check them.
         */
        protected BrokerTransportQualityOfService qos = BrokerTransportQualityOfService.NotSpecified;
        protected String topic;

        protected Builder() {
        }

        /**
         * Gets the current value of the Body field.
         *
         * @return the current value of the Body field
         */
        public ByteString getBody() {
            return this.body;
        }

        /**
         * Gets the current value of the NetworkMessageType field.
         *
         * @return the current value of the NetworkMessageType field
         */
        public PubSubNetworkMessageType getNetworkMessageType() {
            return this.networkMessageType;
        }

        /**
         * Gets the current value of the Qos field.
         *
         * @return the current value of the Qos field
         */
        public BrokerTransportQualityOfService getQos() {
            return this.qos;
        }

        /**
         * Gets the current value of the Topic field.
         *
         * @return the current value of the Topic field
         */
        public String getTopic() {
            return this.topic;
        }

        /**
         * Sets the value of the Body field.
         *
         * @param body new value of the Body field
         * @return this builder
         */
        public Builder setBody(ByteString body) {
            this.body = body;
            return this;
        }

        /**
         * Sets the value of the NetworkMessageType field.
         *
         * @param networkMessageType new value of the NetworkMessageType field
         * @return this builder
         */
        public Builder setNetworkMessageType(PubSubNetworkMessageType networkMessageType) {
            this.networkMessageType = networkMessageType;
            return this;
        }

        /**
         * Sets the value of the Qos field.
         *
         * @param qos new value of the Qos field
         * @return this builder
         */
        public Builder setQos(BrokerTransportQualityOfService qos) {
            this.qos = qos;
            return this;
        }

        /**
         * Sets the value of the Topic field.
         *
         * @param topic new value of the Topic field
         * @return this builder
         */
        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Builds a new object for the information entered into this builder.
         *
         * @return newly created object
         */
        public PubSubNetworkMessage build() {
            return new PubSubNetworkMessage(this.body, this.networkMessageType, this.qos,
                    this.topic);
        }
    }
}
