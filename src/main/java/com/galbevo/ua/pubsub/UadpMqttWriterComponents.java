package com.galbevo.ua.pubsub;

/**
 * The DataSetWriters of MQTT UADP connections.
 */
final class UadpMqttWriterComponents {

    private UadpMqttWriterComponents() {
    }

    /**
     * Encodes the UADP DataSetMessages of the writers of MQTT UADP connections.
     */
    static final class UadpMqttWriterCodec extends UadpComponents.UadpWriterCodec {
        /**
         * Adds no behaviour to the UADP writer codec; it only gives MQTT UADP connections their
         * own instance.
         */
        UadpMqttWriterCodec(UadpComponents.UadpCodec codec) {
            super(codec);
        }
    }
}
