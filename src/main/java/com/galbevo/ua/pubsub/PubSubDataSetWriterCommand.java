/*
 * Package-private contract that identifies a DataSetWriter by connection, writer group and writer
 * name.
 */
package com.galbevo.ua.pubsub;

interface PubSubDataSetWriterCommand {

	/**
	 * Builder for a {@link PubSubDataSetWriterCommand}.
	 */
	public static interface Builder<T extends Builder<T>> {
	}

	public String getConnectionName();

	public String getWriterGroupName();

	public String getWriterName();
}
