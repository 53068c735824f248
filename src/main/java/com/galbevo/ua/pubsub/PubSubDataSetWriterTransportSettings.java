/*
 * Marker for dataset writer transport settings, with a self-typed builder marker interface.
 */
package com.galbevo.ua.pubsub;

public interface PubSubDataSetWriterTransportSettings {

	public static interface Builder<T extends PubSubDataSetWriterTransportSettings.Builder<T>> {

	}
}
