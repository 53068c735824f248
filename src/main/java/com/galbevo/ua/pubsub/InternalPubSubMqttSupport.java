/*
 * Builds the binders for MQTT transport: one anonymous binder that registers the UADP and JSON
 * MQTT codecs, their two connection codecs and the MQTT transport binder, plus an MqttBinder
 * instance. When creating that set throws, the error is logged and an empty set is used instead,
 * so the constructor never propagates the failure and MQTT support is simply absent.
 */
package com.galbevo.ua.pubsub;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class InternalPubSubMqttSupport extends AbstractPubSubSupport {

    private static final Logger logger = LoggerFactory.getLogger(InternalPubSubMqttSupport.class);

    /**
     * Assigned in either the try or the catch branch, which a final field would not allow.
     */
    private Set<PubSubBindings.Binder> binders;

    public InternalPubSubMqttSupport() {
        try {
            PubSubBindings.Binder binder = new PubSubBindings.Binder() {
                @Override
                void bind() throws Exception {
                    logger.trace("Binding PubSub MQTT support");
                    bindCodec(UadpMqttComponents.UadpMqttCodec.class);
                    // Each connection codec is bound right after its message codec, pairing a
                    // connection configuration type with the codec that serves it.
                    bindConnectionCodec(ConnectionBinder.class, PubSubMqttUadpConnectionConf.class,
                            UadpMqttComponents.UadpMqttCodec.class);
                    bindCodec(UadpMqttDataSetComponents.UadpMqttDataSetCodec.class);
                    bindCodec(UadpMqttNetworkMessageComponents.UadpMqttNetworkMessageCodec.class);
                    bindCodec(UadpMqttPublisherComponents.UadpMqttPublisherCodec.class);
                    bindCodec(UadpMqttWriterComponents.UadpMqttWriterCodec.class);
                    bindCodec(JsonMqttComponents.JsonMqttCodec.class);
                    bindConnectionCodec(ConnectionBinder.class, PubSubMqttJsonConnectionConf.class,
                            JsonMqttComponents.JsonMqttCodec.class);
                    bindCodec(JsonMqttDataSetComponents.JsonMqttDataSetCodec.class);
                    bindCodec(JsonMqttNetworkMessageComponents.JsonMqttNetworkMessageCodec.class);
                    bindCodec(JsonMqttPublisherComponents.JsonMqttPublisherCodec.class);
                    bindCodec(JsonMqttWriterComponents.JsonMqttWriterCodec.class);

                    bindTransport(MqttTransportComponents.MqttTransportBinder.class);

                }
            };

            // bind() is not invoked here, so exceptions thrown from it fall outside this try
            // block; only creating the binders is guarded.
            binders = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(binder, new MqttBinder())));
        } catch (Exception e) {
            logger.error("Cannot bind PubSub MQTT support. Support for MQTT will be disabled.", e);
            binders = Collections.emptySet();
        }
    }

    @Override
    Set<PubSubBindings.Binder> getBinders() {
        return binders;
    }

}
