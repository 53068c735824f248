/*
 * Links the MQTT connection and the JSON payloads in both directions. send publishes an already
 * encoded NetworkMessage and then fires a sent event. received fires a raw-message event, then
 * decodes the payload using the connection's reader groups, the namespace table, the encoder
 * context and the metadata provider. It then fires either a failure event or a received event, and
 * only on success passes the message to the data set codec.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.util.ArrayList;

/**
 * The NetworkMessages of MQTT JSON connections.
 */
final class JsonMqttNetworkMessageComponents {

    /**
     * A holder for the nested class; it is never instantiated.
     */
    private JsonMqttNetworkMessageComponents() {
    }

    /**
     * Publishes encoded NetworkMessages and decodes the received messages, firing the MQTT events, and hands the
     * decoded messages to the data set codec.
     */
    static final class JsonMqttNetworkMessageCodec {
        private final EncoderContextProvider encoderContextProvider;
        private final NamespaceTableProvider namespaceTableProvider;
        private final MetaDataProvider metaDataProvider;
        private final JsonMqttDataSetComponents.JsonMqttDataSetCodec dataSetCodec;
        private final EventSender eventSender;

        JsonMqttNetworkMessageCodec(EncoderContextProvider encoderContextProvider,
                NamespaceTableProvider namespaceTableProvider, MetaDataProvider metaDataProvider,
                JsonMqttDataSetComponents.JsonMqttDataSetCodec dataSetCodec, EventSender eventSender) {
            this.encoderContextProvider = encoderContextProvider;
            this.namespaceTableProvider = namespaceTableProvider;
            this.metaDataProvider = metaDataProvider;
            this.dataSetCodec = dataSetCodec;
            this.eventSender = eventSender;
        }

        void send(JsonMqttComponents.JsonMqttConnection connection, String topic, ByteString encoded,
                BrokerTransportQualityOfService qos) throws PubSubException {
            // Publishing comes first, so if publish throws a PubSubException no sent event is
            // fired.
            connection.publish(topic, encoded, qos);
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_SENT,
                    () -> PubSubMqttJsonConnectionNetworkMessageSentEvent.builder().setConnection(connection.getConf())
                            .setEncodedMessage(encoded).setTopic(topic).build());
        }

        void received(JsonMqttComponents.JsonMqttConnection connection, ReceivedMqttMessage received) {
            final PubSubMqttJsonConnectionConf conf = connection.getConf();
            // Fired before decoding, so payloads that fail to decode are still reported as raw
            // messages.
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_RAW_MESSAGE_RECEIVED,
                    () -> PubSubMqttRawMessageReceivedEvent.builder().setConnection(conf).setMessage(received.getData())
                            .setTopic(received.getTopic()).build());
            final PubSubJsonNetworkMessage message;
            try {
                // The reader groups are copied into a new list and passed to the decoder together
                // with the current namespace table and encoder context.
                message = JsonNetworkMessageHelpers.Decoder.decodeNetworkMessage(received.getData(),
                        new ArrayList<>(conf.getReaderGroups().values()), namespaceTableProvider.getNamespaceTable(),
                        encoderContextProvider.getEncoderContext(), metaDataProvider);
            } catch (Exception e) {
                // Any exception from decoding is reported with the raw bytes and the topic, and
                // the message is dropped without delivery.
                eventSender.send(PubSubEvents.PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_RECEIVED_FAILURE,
                        () -> PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.builder().setConnection(conf)
                                .setError(e).setNetworkMessage(received.getData()).setTopic(received.getTopic())
                                .build());
                return;
            }
            eventSender.send(PubSubEvents.PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_RECEIVED,
                    () -> PubSubMqttJsonConnectionNetworkMessageReceivedEvent.builder().setConnection(conf)
                            .setNetworkMessage(message).setTopic(received.getTopic()).build());
            // Delivery to readers happens only after the received event has been sent.
            dataSetCodec.deliver(conf, message);
        }
    }
}
