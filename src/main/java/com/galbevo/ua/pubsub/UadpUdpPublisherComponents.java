package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The publishing of the writer groups of UDP UADP connections.
 */
final class UadpUdpPublisherComponents {

    private UadpUdpPublisherComponents() {
    }

    /**
     * Puts the DataSetMessages of a writer group in UADP NetworkMessages, numbered per writer group, and sends them
     * over the connection.
     */
    static final class UadpUdpPublisherCodec {
        private final UadpComponents.UadpCodec codec;
        private final UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec networkMessageCodec;

        UadpUdpPublisherCodec(UadpComponents.UadpCodec codec,
                UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec networkMessageCodec) {
            this.codec = codec;
            this.networkMessageCodec = networkMessageCodec;
        }

        PubSubConnection.GroupSender sender(UadpUdpComponents.UadpUdpConnection connection) {
            // start() asks for one sender per writer group, so each group numbers its
            // NetworkMessages from 1.
            final AtomicInteger sequenceNumber = new AtomicInteger();
            return (group, messages) -> {
                for (ByteString encoded : codec.encodeNetworkMessages(connection.getConf().getPublisherId(),
                        (PubSubUadpWriterGroupConf<?>) group, messages,
                        () -> UnsignedShort.valueOf(sequenceNumber.incrementAndGet() & 0xFFFF))) {
                    networkMessageCodec.send(connection, encoded);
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
    }
}
