package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.UUID;

/**
 * A configuration with configurable fields for creating a PubSubDataSetReader.
 * PubSubDataSetReader represents an OPC UA DataSetReader.
 *
 */
public interface PubSubDataSetReaderConf extends PubSubNamedConf {

	public UUID getDataSetClassId();

	/**
	 * The Id of the DataSetWriter. This is used in the DataSetMessageHeader of
	 * the DataSetMessage.
	 */

	public UnsignedShort getDataSetWriterId();

	public PublisherId getPublisherId();

	public PubSubSecurityConf getSecurityConf();

	public PubSubTargetVariablesConf getSubscribedDataSet();

	// Only present for internal generation; calling it always fails
	default PubSubTransportProfile getTransportProfile() {
		throw new IllegalStateException("This method is default for internal generation purposes only and should never have been called.");
	}

	/**
	 * A unique identifier for the WriterGroup that contains the DataSetWriter
	 *
	 */
	public UnsignedShort getWriterGroupId();

	/**
	 * Defaults to Boolean.TRUE through the generation annotation, so a reader whose enabled flag
	 * is never set starts enabled.
	 */
	@InternalPubSubConf.DefaultValue("Boolean.TRUE")
	public Boolean isEnabled();

	/**
	 * Self-typed builder: every setter returns T, so chained calls keep the concrete builder type
	 * through the PubSubNamedConf setters as well.
	 */
	public static interface Builder<T extends Builder<T>> extends PubSubNamedConf.Builder<T> {
		/**
		 * Narrows the return type so callers get a PubSubDataSetReaderConf without a cast.
		 */
		@Override
		public PubSubDataSetReaderConf build();

		// Only present for internal generation; calling it always fails
		default PubSubTransportProfile getTransportProfile() {
			throw new IllegalStateException("This method is default for internal generation purposes only and should never have been called.");
		}

		public T setDataSetClassId(UUID dataSetClassId);

		public T setDataSetWriterId(UnsignedShort dataSetWriterId);

		public T setEnabled(Boolean enabled);

		public T setPublisherId(PublisherId publisherId);

		public T setSecurityConf(PubSubSecurityConf securityConf);

		public T setSubscribedDataSet(PubSubTargetVariablesConf subscribedDataSet);

		public T setWriterGroupId(UnsignedShort writerGroupId);
	}
}
