/*
 * Declares two event-type constants, one for UADP and one for JSON network messages received over
 * MQTT, each its own InternalPubSubEventType instance.
 */
package com.galbevo.ua.pubsub.events;

public interface PubSubMqttEvents {

	PubSubEventType<PubSubMqttConnectionUadpNetworkMessageReceivedEvent> PUB_SUB_MQTT_UADP_NETWORK_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

	PubSubEventType<PubSubMqttConnectionJsonNetworkMessageReceivedEvent> PUB_SUB_MQTT_JSON_NETWORK_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

}
