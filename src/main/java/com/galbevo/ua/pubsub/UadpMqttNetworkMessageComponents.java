/*
 * Sits between the MQTT connection and the UADP codec for NetworkMessages in both directions. For
 * outgoing messages, it publishes an already encoded message on the connection and then reports
 * it. For incoming messages, it reports the raw payload and decodes it against the connection's
 * reader groups. If decoding succeeds, it reports the decoded message and passes it to the data
 * set codec for delivery. Each step fires an event through the shared EventSender, which it hands
 * a supplier that builds the event instead of a built event.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.util.ArrayList;

/**
 * The NetworkMessages of MQTT UADP connections.
 */
final class UadpMqttNetworkMessageComponents {

    private UadpMqttNetworkMessageComponents() {
    }

    /**
     * Publishes encoded NetworkMessages and decodes the received messages, firing the MQTT events, and hands the
     * decoded messages to the data set codec.
     */
    static final class UadpMqttNetworkMessageCodec {
        private final UadpComponents.UadpCodec codec;
        private final UadpMqttDataSetComponents.UadpMqttDataSetCodec dataSetCodec;
        private final EventSender eventSender;

        UadpMqttNetworkMessageCodec(UadpComponents.UadpCodec codec,
                UadpMqttDataSetComponents.UadpMqttDataSetCodec dataSetCodec, EventSender eventSender) {
            this.codec = codec;
            this.dataSetCodec = dataSetCodec;
            this.eventSender = eventSender;
        }

        void send(UadpMqttComponents.UadpMqttConnection connection, String topic, ByteString encoded,
                BrokerTransportQualityOfService qos) throws PubSubException {
            // The sent event fires only after publish returns. If publish throws a
            // PubSubException, the exception propagates and no sent event is fired.
            connection.publish(topic, encoded, qos);
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_SENT,
                    () -> PubSubMqttUadpConnectionNetworkMessageSentEvent.builder().setConnection(connection.getConf())
                            .setEncodedMessage(encoded).setTopic(topic).build());
        }

        void received(UadpMqttComponents.UadpMqttConnection connection, ReceivedMqttMessage received) {
            final PubSubMqttUadpConnectionConf conf = connection.getConf();
            // The raw event is fired before decoding, so payloads that then fail to decode are
            // still reported.
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_RAW_MESSAGE_RECEIVED,
                    () -> PubSubMqttRawMessageReceivedEvent.builder().setConnection(conf).setMessage(received.getData())
                            .setTopic(received.getTopic()).build());
            final PubSubUadpNetworkMessage message;
            try {
                // The reader groups are copied into a new list, so the decoder works on a snapshot
                // of the configured groups taken at this moment.
                message = codec.decode(received.getData(), new ArrayList<>(conf.getReaderGroups().values()));
            } catch (Exception e) {
                eventSender.send(PubSubEvents.PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_RECEIVED_FAILURE,
                        () -> PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.builder().setConnection(conf)
                                .setError(e).setNetworkMessage(received.getData()).setTopic(received.getTopic())
                                .build());
                // Any exception from decoding ends handling here. A failure event carrying the raw
                // bytes and topic is fired, and nothing is delivered.
                return;
            }
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_RECEIVED,
                    () -> PubSubMqttUadpConnectionNetworkMessageReceivedEvent.builder().setConnection(conf)
                            .setNetworkMessage(message).setTopic(received.getTopic()).build());
            // Delivery is the last step, after the received event has been fired.
            dataSetCodec.deliver(conf, message);
        }
    }
}
