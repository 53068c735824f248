/*
 * Connects UDP UADP connections to the UADP codec in both directions. send passes an already
 * encoded NetworkMessage to the connection and then reports it. received reports the raw datagram,
 * decodes it against the connection's reader groups and reports success or failure. A decoded
 * message is forwarded to the data set codec, and its discovery requests for DataSetMetaData are
 * answered. The three fields are fixed at construction and serve every connection passed in.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;

import java.util.ArrayList;

/**
 * The NetworkMessages of UDP UADP connections.
 */
final class UadpUdpNetworkMessageComponents {

    private UadpUdpNetworkMessageComponents() {
    }

    /**
     * Sends encoded NetworkMessages and decodes the received datagrams, firing the UDP events, and hands the decoded
     * messages to the data set codec.
     */
    static final class UadpUdpNetworkMessageCodec {
        private final UadpComponents.UadpCodec codec;
        private final UadpUdpDataSetComponents.UadpUdpDataSetCodec dataSetCodec;
        private final EventSender eventSender;

        UadpUdpNetworkMessageCodec(UadpComponents.UadpCodec codec,
                UadpUdpDataSetComponents.UadpUdpDataSetCodec dataSetCodec, EventSender eventSender) {
            this.codec = codec;
            this.dataSetCodec = dataSetCodec;
            this.eventSender = eventSender;
        }

        /**
         * The sent event is fired only after connection.send returns; if sending throws, the
         * exception propagates and no event is reported.
         */
        void send(UadpUdpComponents.UadpUdpConnection connection, ByteString encoded) throws Exception {
            final PubSubUdpUadpConnectionConf conf = connection.getConf();
            connection.send(encoded);
            eventSender.send(PubSubEvents.PUB_SUB_UADP_NETWORK_MESSAGE_SENT,
                    () -> PubSubUdpUadpConnectionNetworkMessageSentEvent.newBuilder().setConnection(conf)
                            .setAddress(conf.getNetworkAddress()).setEncodedMessage(encoded).buildEvent());
        }

        void received(UadpUdpComponents.UadpUdpConnection connection, ReceivedUdpDatagram datagram) {
            final PubSubUdpUadpConnectionConf conf = connection.getConf();
            // The raw event is fired before decoding, so every datagram is reported whether or not
            // it decodes.
            eventSender.send(PubSubEvents.PUB_SUB_UDP_RAW_MESSAGE_RECEIVED,
                    () -> PubSubUdpRawMessageReceivedEvent.builder().setConnection(conf).setData(datagram.getData())
                            .setSourceAddress(datagram.getSourceAddress())
                            .setFromDiscoverySocket(datagram.isFromDiscoverySocket()).build());
            final PubSubUadpNetworkMessage message;
            try {
                // Decoding gets a snapshot list of the reader groups current at this moment.
                message = codec.decode(datagram.getData(), new ArrayList<>(conf.getReaderGroups().values()));
            } catch (Exception e) {
                eventSender.send(PubSubEvents.PUB_SUB_UADP_NETWORK_MESSAGE_RECEIVED_FAILURE,
                        () -> PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent.newBuilder().setConnection(conf)
                                .setError(e).setNetworkMessage(datagram.getData())
                                .setSourceAddress(datagram.getSourceAddress())
                                .setFromDiscoverySocket(datagram.isFromDiscoverySocket()).buildEvent());
                // A datagram that fails to decode is reported with its bytes and source, then
                // dropped without delivery or discovery handling.
                return;
            }
            eventSender.send(PubSubEvents.PUB_SUB_UADP_NETWORK_MESSAGE_RECEIVED,
                    () -> PubSubUdpUadpConnectionNetworkMessageReceivedEvent.builder().setConnection(conf)
                            .setNetworkMessage(message).setSourceAddress(datagram.getSourceAddress())
                            .setFromDiscoverySocket(datagram.isFromDiscoverySocket()).build());
            dataSetCodec.deliver(conf, message);
            // Discovery requests are handled after the data sets are delivered; each request whose
            // types include DataSetMetaData makes the connection send metadata for the requested
            // writer ids.
            for (PubSubUadpMessageContent content : message.getMessages()) {
                if (content instanceof UadpPublisherInformationRequestMessage && ((UadpPublisherInformationRequestMessage) content)
                        .getRequestType().contains(UadpNetworkMessageHelpers.DiscoveryRequestType.DataSetMetaData)) {
                    connection.sendMetaData(((UadpPublisherInformationRequestMessage) content).getDataSetWriterIds());
                }
            }
        }
    }
}
