/*
 * Turns the DataSetMessages produced for a writer group into published JSON NetworkMessages.
 * sender returns a GroupSender bound to one connection. It encodes with encode, which adds the
 * connection's publisher id, the group's content mask, the header extra fields and a new random
 * message id, and it publishes through the network message codec, so sent events are fired.
 * encodeMetaData builds a metadata message with the same publisher id and extra fields and its own
 * random id.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The publishing of the writer groups of MQTT JSON connections.
 */
final class JsonMqttPublisherComponents {

    /**
     * A holder for the nested class; it is never instantiated.
     */
    private JsonMqttPublisherComponents() {
    }

    /**
     * Puts the DataSetMessages of a writer group in a JSON NetworkMessage published to the queue of the writer group;
     * without a group queue, each DataSetMessage is published alone to the queue of its writer.
     */
    static final class JsonMqttPublisherCodec {
        private final EncoderContextProvider encoderContextProvider;
        private final NamespaceTableProvider namespaceTableProvider;
        private final JsonMqttNetworkMessageComponents.JsonMqttNetworkMessageCodec networkMessageCodec;

        JsonMqttPublisherCodec(EncoderContextProvider encoderContextProvider, NamespaceTableProvider namespaceTableProvider,
                JsonMqttNetworkMessageComponents.JsonMqttNetworkMessageCodec networkMessageCodec) {
            this.encoderContextProvider = encoderContextProvider;
            this.namespaceTableProvider = namespaceTableProvider;
            this.networkMessageCodec = networkMessageCodec;
        }

        PubSubConnection.GroupSender sender(JsonMqttComponents.JsonMqttConnection connection) {
            // The group arrives as a generic configuration and the messages as Objects; both are
            // cast, so only MQTT JSON writer groups and PubSubJsonDataSetMessage entries are
            // expected.
            return (g, messages) -> {
                final PubSubMqttJsonWriterGroupConf group = (PubSubMqttJsonWriterGroupConf) g;
                // With a group queue, all messages go into a single NetworkMessage and a single
                // publish, using the group's delivery guarantee.
                if (group.getQueueName() != null) {
                    networkMessageCodec.send(connection, group.getQueueName(), encode(connection, group, messages),
                            group.getRequestedDeliveryGuarantee());
                    return;
                }
                // Example: a group without a queue and three messages gives three NetworkMessages,
                // each with its own random message id, each published to the queue of its writer.
                for (Object m : messages) {
                    final PubSubMqttJsonDataSetWriterConf writer = writerOf(group,
                            ((PubSubJsonDataSetMessage) m).getDataSetWriterId());
                    // When no writer in the group has the message's DataSetWriterId, the topic and
                    // QoS are passed as null to publish.
                    networkMessageCodec.send(connection, writer == null ? null : writer.getQueueName(),
                            encode(connection, group, Collections.singletonList(m)),
                            writer == null ? null : writer.getRequestedDeliveryGuarantee());
                }
            };
        }

        private ByteString encode(JsonMqttComponents.JsonMqttConnection connection,
                PubSubMqttJsonWriterGroupConf group, List<Object> messages) throws Exception {
            // Each entry is cast here, so a message of another type fails with ClassCastException
            // before any encoding is done.
            final List<PubSubJsonDataSetMessage> dataSetMessages = new ArrayList<>();
            for (Object m : messages) {
                dataSetMessages.add((PubSubJsonDataSetMessage) m);
            }
            // A new random UUID string is used as the message id for each NetworkMessage encoded.
            return JsonNetworkMessageHelpers.Encoder.encodeNetworkMessage(encoderContextProvider.getEncoderContext(),
                    connection.getConf().getPublisherId(), group.getMessageContentMask(), UUID.randomUUID().toString(),
                    dataSetMessages, group.getJsonHeaderExtraFields());
        }

        /**
         * A ua-metadata message carrying the given DataSetMetaData.
         */
        ByteString encodeMetaData(PublisherId publisherId, PubSubMqttJsonWriterGroupConf group,
                PubSubDataSetMetaDataConf metaData) {
            // The DataSetWriterId is taken from the metadata itself, not from the group.
            return JsonNetworkMessageHelpers.Encoder.encodeMetaDataMessage(metaData.getDataSetWriterId(), metaData,
                    namespaceTableProvider.getNamespaceTable(), encoderContextProvider.getEncoderContext(), publisherId,
                    group.getJsonHeaderExtraFields(), UUID.randomUUID().toString());
        }

        private static PubSubMqttJsonDataSetWriterConf writerOf(PubSubMqttJsonWriterGroupConf group,
                UnsignedShort dataSetWriterId) {
            // Returns the first writer whose id is equal; a null id matches no writer.
            for (PubSubMqttJsonDataSetWriterConf w : group.getWriters().values()) {
                if (dataSetWriterId != null && dataSetWriterId.equals(w.getDataSetWriterId())) {
                    return w;
                }
            }
            return null;
        }
    }
}
