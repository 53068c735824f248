package com.galbevo.ua.pubsub;

/**
 * Provides the MQTT client configuration of a broker connection.
 */
interface MqttConfProvider {
    /**
     * credentials is null when the connection has no authentication configuration.
     */
    PubSubMqttProviderConf get(PubSubBrokerConnectionConf<?, ?> connectionConf, PubSubBrokerCredentials credentials)
            throws PubSubException;
}
