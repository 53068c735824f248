package com.galbevo.ua.pubsub;

import java.util.ArrayList;

/**
 * The DataSetMessages received by UDP UADP connections.
 */
final class UadpUdpDataSetComponents {

    private UadpUdpDataSetComponents() {
    }

    /**
     * Delivers the DataSetMessages of a received NetworkMessage to the reader groups of the connection.
     */
    static final class UadpUdpDataSetCodec {
        private final UadpComponents.UadpDispatcher dispatcher;

        UadpUdpDataSetCodec(UadpComponents.UadpDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        void deliver(PubSubUdpUadpConnectionConf conf, PubSubUadpNetworkMessage message) {
            // The reader groups are copied into a new list, so the dispatch works on the groups
            // present at this call.
            dispatcher.dispatch(conf, message, new ArrayList<>(conf.getReaderGroups().values()));
        }
    }
}
