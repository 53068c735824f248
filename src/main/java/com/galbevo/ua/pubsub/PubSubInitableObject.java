/*
 * Deprecated interface whose only member is a deprecated no-argument init method.
 */
package com.galbevo.ua.pubsub;

@Deprecated
public interface PubSubInitableObject {
	@Deprecated
	void init();
}
