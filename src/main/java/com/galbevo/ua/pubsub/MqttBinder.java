package com.galbevo.ua.pubsub;

import java.util.UUID;

/**
 * Binds the defaults of the MQTT transport: the MQTT client library behind {@link MqttProvider}, no credentials, and
 * a client configuration that connects to the network address of the connection with a new client id.
 */
class MqttBinder extends PubSubBindings.Binder {

    @Override
    void bind() throws Exception {
        bindInstance(MqttProvider.Factory.class, PahoMqttProvider::new);
        // No credentials by default: the resolver returns null for every authentication
        // configuration.
        bindInstance(AuthCredentialsResolver.class, authConf -> null);
        // The network address is used as the broker URI as is. Every call makes a new client id,
        // "pubsub-" followed by a random UUID.
        bindInstance(MqttConfProvider.class, (connectionConf, credentials) -> PubSubMqttProviderConf.builder()
                .setConnectionUri(connectionConf.getNetworkAddress()).setCredentials(credentials)
                .setClientId("pubsub-" + UUID.randomUUID()).build());
    }
}
