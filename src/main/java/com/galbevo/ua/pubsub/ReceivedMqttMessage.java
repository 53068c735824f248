/*
 * Holds one received MQTT message: the payload bytes, the topic filter that was requested and the
 * topic it came on. Instances come only from the Builder. toBuilder seeds a new builder with the
 * current fields for making altered copies, and equals, hashCode and toString all cover the same
 * three fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

final class ReceivedMqttMessage {
    private final ByteString data;
    /**
     * Kept apart from topic because, under MQTT wildcards, one requested filter can match many
     * concrete topics.
     */
    private final String requestedTopicFilter;
    private final String topic;

    private ReceivedMqttMessage(ByteString data, String requestedTopicFilter, String topic) {
        this.data = data;
        this.requestedTopicFilter = requestedTopicFilter;
        this.topic = topic;
    }

    public ByteString getData() {
        return this.data;
    }

    public String getRequestedTopicFilter() {
        return this.requestedTopicFilter;
    }

    public String getTopic() {
        return this.topic;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields are handed over as references, so the copy shares the same payload object.
     */
    public Builder toBuilder() {
        final Builder builder = newBuilder();
        builder.setData(this.data);
        builder.setRequestedTopicFilter(this.requestedTopicFilter);
        builder.setTopic(this.topic);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        if (getClass() != o.getClass()){
            return false;
        }

        final ReceivedMqttMessage value = (ReceivedMqttMessage) o;
        // Fields are compared in turn through StructureUtils, returning false at the first one
        // that differs.
        if (!StructureUtils.scalarOrArrayEquals(this.data, value.data)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.requestedTopicFilter, value.requestedTopicFilter)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.topic, value.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.data, this.requestedTopicFilter, this.topic);
    }

    @Override
    public String toString() {
        return "ReceivedMqttMessage [ data=" +this.data+ " requestedTopicFilter=" +this.requestedTopicFilter+ " topic=" +this.topic + "]";
    }

    /**
     * Unset fields stay null, and build does no checks, so a message may carry null data or a null
     * topic. Each build call creates a new message from the builder's current values, so one
     * builder can produce several messages.
     */
    public static final class Builder {
        protected ByteString data;
        protected String requestedTopicFilter;
        protected String topic;

        protected Builder(){ }

        public ByteString getData() {
            return this.data;
        }

        public String getRequestedTopicFilter() {
            return this.requestedTopicFilter;
        }

        public String getTopic() {
            return this.topic;
        }

        public Builder setData(ByteString data) {
            this.data = data;
            return this;
        }

        public Builder setRequestedTopicFilter(String requestedTopicFilter) {
            this.requestedTopicFilter = requestedTopicFilter;
            return this;
        }

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public ReceivedMqttMessage build(){
            return new ReceivedMqttMessage(data, requestedTopicFilter, topic);
        }
    }
}
