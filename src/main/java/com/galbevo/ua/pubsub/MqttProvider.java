/*
 * Declares the MQTT client operations used with MqttTransport subscriptions: opening and closing a
 * connection, subscribing and unsubscribing topic filters, and publishing messages.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

interface MqttProvider
{
    public void open() throws IOException;

    /**
     * @param qos the requested quality of service of each topic filter
     */
    public void subscribe(MqttTransport.Subscription s,  List<String> topicFilter, List<BrokerTransportQualityOfService> qos);
    public void unsubscribe(MqttTransport.Subscription s, List<String> topicFilter);

    public void publish(PubSubMqttMessage message);


    public void close() throws IOException, TimeoutException;


    /**
     * Builds a provider from its PubSubMqttProviderConf, so callers depend only on this interface.
     */
    public static interface Factory
    {
        public MqttProvider create(PubSubMqttProviderConf providerConf);
    }
}
