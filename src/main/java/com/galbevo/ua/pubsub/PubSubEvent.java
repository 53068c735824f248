/*
 * Marker interface for pub/sub events, with an empty self-typed builder interface.
 */
package com.galbevo.ua.pubsub;

public interface PubSubEvent {

	public interface Builder<T extends Builder<T>> {

	}
}
