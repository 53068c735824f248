/*
 * Marker for writer group transport settings, with a self-typed builder marker interface.
 */
package com.galbevo.ua.pubsub;

public interface PubSubWriterGroupTransportSettings {

	public static interface Builder<T extends PubSubWriterGroupTransportSettings.Builder<T>> {

	}
}
