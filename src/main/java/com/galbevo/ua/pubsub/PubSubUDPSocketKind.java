/*
 * Tells a normal UDP socket apart from a discovery one.
 */
package com.galbevo.ua.pubsub;

public enum PubSubUDPSocketKind {
	NORMAL, DISCOVERY
}
