/*
 * Turns the DataSetMessages of an MQTT UADP writer group into encoded NetworkMessages and
 * publishes them through the network message codec. A sender built for a connection owns one
 * sequence counter, and every NetworkMessage it encodes draws its number from that counter. When
 * the group has a queue name, all its messages are encoded together and published to that topic
 * with the group's delivery guarantee. Otherwise each message is encoded by itself and published
 * to the queue of the writer whose DataSetWriterId it carries. Metadata encoding is passed
 * straight to the UADP codec.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The publishing of the writer groups of MQTT UADP connections.
 */
final class UadpMqttPublisherComponents {

    private UadpMqttPublisherComponents() {
    }

    /**
     * Puts the DataSetMessages of a writer group in a UADP NetworkMessage published to the queue of the writer group;
     * without a group queue, each DataSetMessage is published alone to the queue of its writer.
     */
    static final class UadpMqttPublisherCodec {
        private final UadpComponents.UadpCodec codec;
        private final UadpMqttNetworkMessageComponents.UadpMqttNetworkMessageCodec networkMessageCodec;

        UadpMqttPublisherCodec(UadpComponents.UadpCodec codec,
                UadpMqttNetworkMessageComponents.UadpMqttNetworkMessageCodec networkMessageCodec) {
            this.codec = codec;
            this.networkMessageCodec = networkMessageCodec;
        }

        PubSubConnection.GroupSender sender(UadpMqttComponents.UadpMqttConnection connection) {
            // The counter is created once per sender call and captured by the lambda, so it
            // persists across the publishing cycles of whatever groups share this sender.
            // AtomicInteger keeps increments distinct if the sender runs on several threads.
            final AtomicInteger sequenceNumber = new AtomicInteger();
            return (g, messages) -> {
                final PubSubMqttUadpWriterGroupConf group = (PubSubMqttUadpWriterGroupConf) g;
                // The PublisherId is read from the connection's configuration on every publish,
                // not once when the sender is built.
                final PublisherId publisherId = connection.getConf().getPublisherId();
                if (group.getQueueName() != null) {
                    for (ByteString encoded : codec.encodeNetworkMessages(publisherId, group, messages,
                            () -> next(sequenceNumber))) {
                        networkMessageCodec.send(connection, group.getQueueName(), encoded,
                                group.getRequestedDeliveryGuarantee());
                    }
                    return;
                }
                // Each message must be a PubSubUadpDataSetMessage, or the cast throws a
                // ClassCastException. Each message gets its own NetworkMessage and draws its own
                // sequence numbers.
                for (Object m : messages) {
                    final PubSubMqttUadpDataSetWriterConf writer = writerOf(group,
                            ((PubSubUadpDataSetMessage) m).getDataSetWriterId());
                    for (ByteString encoded : codec.encodeNetworkMessages(publisherId, group,
                            Collections.singletonList(m), () -> next(sequenceNumber))) {
                        // When no writer in the group has the message's DataSetWriterId, send
                        // receives null as both the topic and the delivery guarantee.
                        networkMessageCodec.send(connection, writer == null ? null : writer.getQueueName(), encoded,
                                writer == null ? null : writer.getRequestedDeliveryGuarantee());
                    }
                }
            };
        }

        /**
         * A discovery response NetworkMessage carrying the given DataSetMetaData.
         */
        ByteString encodeMetaData(PublisherId publisherId, PubSubWriterGroupConf<?> group,
                PubSubDataSetMetaDataConf metaData) throws Exception {
            return codec.encodeMetaData(publisherId, group, metaData);
        }

        private static UnsignedShort next(AtomicInteger sequenceNumber) {
            // The counter is masked to its low 16 bits to fit an UnsignedShort. The first value is
            // 1, 65535 is followed by 0 (65536 & 0xFFFF), then 1. After the int passes
            // Integer.MAX_VALUE and turns negative, the mask still yields values in 0..65535.
            return UnsignedShort.valueOf(sequenceNumber.incrementAndGet() & 0xFFFF);
        }

        private static PubSubMqttUadpDataSetWriterConf writerOf(PubSubMqttUadpWriterGroupConf group,
                UnsignedShort dataSetWriterId) {
            // A linear scan over the group's writers: the first writer with an equal
            // DataSetWriterId wins, and a null id matches none.
            for (PubSubMqttUadpDataSetWriterConf w : group.getWriters().values()) {
                if (dataSetWriterId != null && dataSetWriterId.equals(w.getDataSetWriterId())) {
                    return w;
                }
            }
            return null;
        }
    }
}
