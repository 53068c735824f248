package com.galbevo.ua.pubsub;

import java.util.ArrayList;

/**
 * The DataSetMessages received by MQTT UADP connections.
 */
final class UadpMqttDataSetComponents {

    private UadpMqttDataSetComponents() {
    }

    /**
     * Delivers the DataSetMessages of a received NetworkMessage to the reader groups of the connection.
     */
    static final class UadpMqttDataSetCodec {
        private final UadpComponents.UadpDispatcher dispatcher;

        UadpMqttDataSetCodec(UadpComponents.UadpDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        void deliver(PubSubMqttUadpConnectionConf conf, PubSubUadpNetworkMessage message) {
            // The reader groups are copied into a new list, so the dispatch works on the groups
            // present at this call.
            dispatcher.dispatch(conf, message, new ArrayList<>(conf.getReaderGroups().values()));
        }
    }
}
