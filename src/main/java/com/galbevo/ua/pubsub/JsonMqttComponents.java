/*
 * Connects the MQTT transport to the JSON codecs. JsonMqttCodec is the connection factory and
 * holds the codecs shared by every connection it creates. Each JsonMqttConnection passes
 * DataSetMessage writing to the writer codec, sending and metadata encoding to the publisher
 * codec, and incoming MQTT messages to the network message codec, while the MqttConnection base
 * class handles the transport itself.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Connections with the JSON message mapping over MQTT.
 */
final class JsonMqttComponents {

    /**
     * A holder for the nested classes; it is never instantiated.
     */
    private JsonMqttComponents() {
    }

    /**
     * Creates the MQTT JSON connections.
     */
    static final class JsonMqttCodec implements PubSubConnection.Factory<PubSubMqttJsonConnectionConf> {
        /**
         * Each connection created by this factory reaches these codecs through its codec field.
         */
        private final PubSubSystem system;
        private final DataSetLookup dataSetLookup;
        private final MqttTransportComponents.MqttTransportBinder transportBinder;
        private final JsonMqttNetworkMessageComponents.JsonMqttNetworkMessageCodec networkMessageCodec;
        private final JsonMqttPublisherComponents.JsonMqttPublisherCodec publisherCodec;
        private final JsonMqttWriterComponents.JsonMqttWriterCodec writerCodec;

        JsonMqttCodec(PubSubSystem system, DataSetLookup dataSetLookup,
                MqttTransportComponents.MqttTransportBinder transportBinder,
                JsonMqttNetworkMessageComponents.JsonMqttNetworkMessageCodec networkMessageCodec,
                JsonMqttPublisherComponents.JsonMqttPublisherCodec publisherCodec,
                JsonMqttWriterComponents.JsonMqttWriterCodec writerCodec) {
            this.system = system;
            this.dataSetLookup = dataSetLookup;
            this.transportBinder = transportBinder;
            this.networkMessageCodec = networkMessageCodec;
            this.publisherCodec = publisherCodec;
            this.writerCodec = writerCodec;
        }

        @Override
        public PubSubConnection create(PubSubMqttJsonConnectionConf conf) {
            // The executor is passed as a method reference, so the system's executor is looked up
            // when the connection needs it rather than when the connection is created.
            return new JsonMqttConnection(conf.getName(), this, system.commandExecutor, system::getExecutor);
        }
    }

    /**
     * An MQTT JSON connection.
     */
    static final class JsonMqttConnection extends MqttTransportComponents.MqttConnection {
        private final JsonMqttCodec codec;

        JsonMqttConnection(String name, JsonMqttCodec codec, PubSubCommandExecutor commandExecutor,
                Supplier<ScheduledExecutorService> executor) {
            super(name, commandExecutor, executor, codec.dataSetLookup, codec.transportBinder);
            this.codec = codec;
        }

        @Override
        PubSubMqttJsonConnectionConf getConf() {
            // Narrows the configuration stored by the base class; a configuration of another type
            // would throw ClassCastException.
            return (PubSubMqttJsonConnectionConf) super.getConf();
        }

        @Override
        MessageWriter writer() {
            return codec.writerCodec;
        }

        @Override
        GroupSender sender() {
            // Each call builds a new sender bound to this connection, so the messages it sends are
            // published through this connection.
            return codec.publisherCodec.sender(this);
        }

        /**
         * A JSON ua-metadata message.
         */
        @Override
        ByteString encodeMetaData(PubSubWriterGroupConf<?> group, PubSubDataSetMetaDataConf metaData) throws Exception {
            // The publisher id comes from this connection's configuration, and the group is cast
            // to the MQTT JSON writer group type.
            return codec.publisherCodec.encodeMetaData(getConf().getPublisherId(), (PubSubMqttJsonWriterGroupConf) group,
                    metaData);
        }

        @Override
        void received(ReceivedMqttMessage message) {
            // Decoding, the receive events and delivery to readers all happen in the network
            // message codec.
            codec.networkMessageCodec.received(this, message);
        }
    }
}
