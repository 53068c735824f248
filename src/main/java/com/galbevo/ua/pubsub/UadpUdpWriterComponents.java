package com.galbevo.ua.pubsub;

/**
 * The DataSetWriters of UDP UADP connections.
 */
final class UadpUdpWriterComponents {

    /**
     * Only a holder for the nested codec class; it has no instances.
     */
    private UadpUdpWriterComponents() {
    }

    /**
     * Encodes the UADP DataSetMessages of the writers of UDP UADP connections.
     */
    static final class UadpUdpWriterCodec extends UadpComponents.UadpWriterCodec {
        UadpUdpWriterCodec(UadpComponents.UadpCodec codec) {
            super(codec);
        }
    }
}
