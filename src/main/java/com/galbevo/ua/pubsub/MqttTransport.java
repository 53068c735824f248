package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.io.IOException;
import java.util.List;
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

    void subscribe(Subscription subscription, List<String> topicFilters) {
        provider.subscribe(subscription, topicFilters);
    }

    /**
     * @param retained whether the broker keeps the message for later subscribers
     */
    void publish(String topic, ByteString body, BrokerTransportQualityOfService qos, boolean retained) {
        provider.publish(PubSubMqttMessage.newBuilder().setTopic(topic).setBody(body).setQos(qos).setRetained(retained)
                .build());
    }

    void close() throws IOException, TimeoutException {
        provider.close();
    }
}
