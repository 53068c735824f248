/*
 * An object that can be shut down by a no-argument call that declares no checked exceptions.
 */
package com.galbevo.ua.pubsub;

public interface PubSubShutdownableObject {
	void shutdown();
}
