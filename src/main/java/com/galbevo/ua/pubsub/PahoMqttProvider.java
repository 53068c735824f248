/*
 * Implements MqttProvider with a Paho MqttClient. The client is created and connected in open,
 * used for subscribe, unsubscribe and publish, and released in close. open and close are
 * synchronized on the provider, and close resets the client, so a second close returns at once.
 * MQTT errors become IOException on open and close, and IllegalStateException on the other calls.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The {@link MqttProvider} over the Eclipse Paho MQTT v3 client.
 */
final class PahoMqttProvider implements MqttProvider {

    private final PubSubMqttProviderConf conf;
    /**
     * Null until open and again after close; subscribe, unsubscribe and publish rely on a
     * successful open.
     */
    private MqttClient client;

    PahoMqttProvider(PubSubMqttProviderConf conf) {
        this.conf = conf;
    }

    @Override
    public synchronized void open() throws IOException {
        try {
            // MemoryPersistence keeps in-flight QoS 1 and 2 state in memory only.
            client = new MqttClient(conf.getConnectionUri(), conf.getClientId(), new MemoryPersistence());
            final MqttConnectOptions options = new MqttConnectOptions();
            // A clean session makes the broker drop earlier session state for this client id.
            // Automatic reconnect lets Paho reconnect after a lost connection.
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            // Only username/password credentials are applied, and any other kind, or null,
            // connects without a user name. A null password sends the user name alone.
            if (conf.getCredentials() instanceof PubSubUsernamePasswordBrokerCredentials) {
                final PubSubUsernamePasswordBrokerCredentials c = (PubSubUsernamePasswordBrokerCredentials) conf.getCredentials();
                options.setUserName(c.getUsername());
                if (c.getPassword() != null) {
                    options.setPassword(c.getPassword().toCharArray());
                }
            }
            if (conf.getSocketFactory() != null) {
                options.setSocketFactory(conf.getSocketFactory());
            }
            if (conf.getSSLHostnameVerifier() != null) {
                options.setSSLHostnameVerifier(conf.getSSLHostnameVerifier());
            }
            client.connect(options);
        } catch (MqttException e) {
            throw new IOException("Cannot connect to " + conf.getConnectionUri(), e);
        }
    }

    @Override
    public void subscribe(MqttTransport.Subscription s, List<String> topicFilter,
            List<BrokerTransportQualityOfService> requestedQos) {
        // Builds parallel arrays indexed alike. requestedQos needs an entry for each filter;
        // MqttTransport takes the filters and the QoS values from one map's keys and values, which
        // iterate in matching order.
        final String[] filters = topicFilter.toArray(new String[0]);
        final int[] qos = new int[filters.length];
        final IMqttMessageListener[] listeners = new IMqttMessageListener[filters.length];
        for (int i = 0; i < filters.length; i++) {
            final String filter = filters[i];
            qos[i] = qosOf(requestedQos.get(i));
            // Each listener captures its own filter, so the received message names both the filter
            // that matched and the actual topic, for example filter a/+ with topic a/b.
            listeners[i] = (topic, message) -> s.onMessage(ReceivedMqttMessage.newBuilder()
                    .setData(ByteString.valueOf(message.getPayload())).setRequestedTopicFilter(filter).setTopic(topic)
                    .build());
        }
        try {
            client.subscribe(filters, qos, listeners);
        } catch (MqttException e) {
            throw new IllegalStateException("Cannot subscribe " + topicFilter, e);
        }
    }

    @Override
    public void unsubscribe(MqttTransport.Subscription s, List<String> topicFilter) {
        try {
            client.unsubscribe(topicFilter.toArray(new String[0]));
        } catch (MqttException e) {
            throw new IllegalStateException("Cannot unsubscribe " + topicFilter, e);
        }
    }

    @Override
    public void publish(PubSubMqttMessage message) {
        try {
            client.publish(message.getTopic(), message.getBody().getValue(), qosOf(message.getQos()),
                    message.isRetained());
        } catch (MqttException e) {
            throw new IllegalStateException("Cannot publish to " + message.getTopic(), e);
        }
    }

    /**
     * At least once and exactly once map to the MQTT QoS 1 and 2; the others to 0.
     */
    private static int qosOf(BrokerTransportQualityOfService qos) {
        // AtLeastOnce gives 1 and ExactlyOnce gives 2. Null and every other value fall through to
        // 0, which means at most once.
        if (qos == BrokerTransportQualityOfService.AtLeastOnce) {
            return 1;
        }
        if (qos == BrokerTransportQualityOfService.ExactlyOnce) {
            return 2;
        }
        return 0;
    }

    @Override
    public synchronized void close() throws IOException, TimeoutException {
        if (client == null) {
            return;
        }
        try {
            // disconnect runs only on a connected client; close then releases the client either
            // way.
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            throw new IOException("Cannot close the MQTT client", e);
        } finally {
            // Cleared even when closing fails, so the next close returns early.
            client = null;
        }
    }
}
