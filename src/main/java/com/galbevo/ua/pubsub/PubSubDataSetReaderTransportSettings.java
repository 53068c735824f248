/*
 * Marker for dataset reader transport settings, with a self-typed builder marker interface.
 */
package com.galbevo.ua.pubsub;

public interface PubSubDataSetReaderTransportSettings {

	public static interface Builder<T extends PubSubDataSetReaderTransportSettings.Builder<T>> {

	}
}
