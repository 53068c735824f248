/*
 * Defines the event types under which the MQTT transport announces received, failed-to-receive and
 * sent NetworkMessages for both the UADP and JSON mappings, as well as raw broker messages. Each
 * constant wraps its event class in a PubSubEventTypeImpl. Passing a constant to
 * PubSubEventRegistry.addEventListener gives a listener the events of that class and its subtypes.
 */
package com.galbevo.ua.pubsub;

/**
 * Event type constants for the MQTT transport, one for each MQTT event class.
 */
public interface PubSubMqttEvents {

    /**
     * The UADP and JSON groups each have a received, a received-failure and a sent type, each
     * typed to its own event class, so listeners get the concrete event without casting.
     */
    PubSubEventType<PubSubMqttUadpConnectionNetworkMessageReceivedEvent> PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubMqttUadpConnectionNetworkMessageReceivedEvent.class);

    PubSubEventType<PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent> PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_RECEIVED_FAILURE =
            new PubSubEventTypeImpl<>(PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.class);

    PubSubEventType<PubSubMqttUadpConnectionNetworkMessageSentEvent> PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_SENT =
            new PubSubEventTypeImpl<>(PubSubMqttUadpConnectionNetworkMessageSentEvent.class);

    PubSubEventType<PubSubMqttJsonConnectionNetworkMessageReceivedEvent> PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubMqttJsonConnectionNetworkMessageReceivedEvent.class);

    PubSubEventType<PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent> PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_RECEIVED_FAILURE =
            new PubSubEventTypeImpl<>(PubSubMqttJsonConnectionNetworkMessageReceivedFailureEvent.class);

    PubSubEventType<PubSubMqttJsonConnectionNetworkMessageSentEvent> PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_SENT =
            new PubSubEventTypeImpl<>(PubSubMqttJsonConnectionNetworkMessageSentEvent.class);

    /**
     * Raised for each message received from the broker before any decoding.
     */
    PubSubEventType<PubSubMqttRawMessageReceivedEvent> PUB_SUB_MQTT_RAW_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubMqttRawMessageReceivedEvent.class);

}
