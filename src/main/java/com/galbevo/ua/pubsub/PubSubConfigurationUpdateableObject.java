/*
 * Lets an object take a new configuration of type T, reporting failure as PubSubException.
 */
package com.galbevo.ua.pubsub;

public interface PubSubConfigurationUpdateableObject<T> {
	void updateConfiguration(T config) throws PubSubException;
}
