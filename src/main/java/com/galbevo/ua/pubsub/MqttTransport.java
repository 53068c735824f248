package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * The MQTT transport of one broker connection, over an open {@link MqttProvider}.
 */
final class MqttTransport {

    /**
     * Receives the messages of the topic filters it is subscribed with.
     */
    interface Subscription {
        void onMessage(ReceivedMqttMessage message);
    }

    private final MqttProvider provider;

    MqttTransport(MqttProvider provider) {
        this.provider = provider;
    }

    /**
     * @param topicFilters the topic filters, each with its requested quality of service
     */
    void subscribe(Subscription subscription, Map<String, BrokerTransportQualityOfService> topicFilters) {
        // Keys and values are copied in the same iteration order of one map, so the i-th filter
        // lines up with the i-th quality of service and both lists have the same length.
        provider.subscribe(subscription, new ArrayList<>(topicFilters.keySet()), new ArrayList<>(topicFilters.values()));
    }

    /**
     * @param retained whether the broker keeps the message for later subscribers
     */
    void publish(String topic, ByteString body, BrokerTransportQualityOfService qos, boolean retained) {
        // Builds one MQTT message per call, carrying the body and flags given.
        provider.publish(PubSubMqttMessage.newBuilder().setTopic(topic).setBody(body).setQos(qos).setRetained(retained)
                .build());
    }

    void close() throws IOException, TimeoutException {
        provider.close();
    }
}
