/*
 * Builds MQTT connections that use the UADP mapping and routes their work to shared codecs.
 * UadpMqttCodec is the connection factory: it holds the dataset lookup, the transport binder and
 * the network message, publisher and writer codecs, and passes itself to each connection it
 * creates. Each UadpMqttConnection extends the MQTT transport connection and hands its work to
 * those codecs. The writer codec encodes DataSetMessages, a sender from the publisher codec
 * publishes writer groups, and metadata is encoded with the connection's own publisher id. Every
 * received MQTT message goes to the network message codec, which decodes it and delivers it.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Connections with the UADP message mapping over MQTT.
 */
final class UadpMqttComponents {

    private UadpMqttComponents() {
    }

    /**
     * Creates the MQTT UADP connections.
     */
    static final class UadpMqttCodec implements PubSubConnection.Factory<PubSubMqttUadpConnectionConf> {
        private final PubSubSystem system;
        private final DataSetLookup dataSetLookup;
        private final MqttTransportComponents.MqttTransportBinder transportBinder;
        private final UadpMqttNetworkMessageComponents.UadpMqttNetworkMessageCodec networkMessageCodec;
        private final UadpMqttPublisherComponents.UadpMqttPublisherCodec publisherCodec;
        private final UadpMqttWriterComponents.UadpMqttWriterCodec writerCodec;

        UadpMqttCodec(PubSubSystem system, DataSetLookup dataSetLookup,
                MqttTransportComponents.MqttTransportBinder transportBinder,
                UadpMqttNetworkMessageComponents.UadpMqttNetworkMessageCodec networkMessageCodec,
                UadpMqttPublisherComponents.UadpMqttPublisherCodec publisherCodec,
                UadpMqttWriterComponents.UadpMqttWriterCodec writerCodec) {
            this.system = system;
            this.dataSetLookup = dataSetLookup;
            this.transportBinder = transportBinder;
            this.networkMessageCodec = networkMessageCodec;
            this.publisherCodec = publisherCodec;
            this.writerCodec = writerCodec;
        }

        @Override
        public PubSubConnection create(PubSubMqttUadpConnectionConf conf) {
            // The executor is passed as a method reference, so the connection holds a supplier
            // that reads the system's executor on each get rather than one fixed instance.
            return new UadpMqttConnection(conf.getName(), this, system.commandExecutor, system::getExecutor);
        }
    }

    /**
     * An MQTT UADP connection.
     */
    static final class UadpMqttConnection extends MqttTransportComponents.MqttConnection {
        private final UadpMqttCodec codec;

        UadpMqttConnection(String name, UadpMqttCodec codec, PubSubCommandExecutor commandExecutor,
                Supplier<ScheduledExecutorService> executor) {
            super(name, commandExecutor, executor, codec.dataSetLookup, codec.transportBinder);
            this.codec = codec;
        }

        @Override
        PubSubMqttUadpConnectionConf getConf() {
            return (PubSubMqttUadpConnectionConf) super.getConf();
        }

        @Override
        MessageWriter writer() {
            return codec.writerCodec;
        }

        @Override
        GroupSender sender() {
            // Each call builds a new sender from the publisher codec, and with it a new
            // NetworkMessage sequence counter starting at zero. A caller that keeps one sender per
            // writer group therefore numbers each group separately.
            return codec.publisherCodec.sender(this);
        }

        /**
         * A UADP discovery response with the DataSetMetaData.
         */
        @Override
        ByteString encodeMetaData(PubSubWriterGroupConf<?> group, PubSubDataSetMetaDataConf metaData) throws Exception {
            // The PublisherId comes from this connection's configuration, not from the writer
            // group.
            return codec.publisherCodec.encodeMetaData(getConf().getPublisherId(), group, metaData);
        }

        @Override
        void received(ReceivedMqttMessage message) {
            // Decoding, the MQTT events and delivery to the reader groups all happen in the
            // network message codec, on the thread that calls this method.
            codec.networkMessageCodec.received(this, message);
        }
    }
}
