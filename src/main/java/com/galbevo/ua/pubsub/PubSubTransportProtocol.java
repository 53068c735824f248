/*
 * Lists the two transport protocols that PubSub profiles are built on, UDP and MQTT.
 */
package com.galbevo.ua.pubsub;

public enum PubSubTransportProtocol {
	UDP, MQTT,

}
