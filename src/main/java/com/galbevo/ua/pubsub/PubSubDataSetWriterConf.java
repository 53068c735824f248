package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;

/**
 * A configuration with configurable fields for creating a PubSubDataSetWriter.
 * PubSubDataSetWriter represents an OPC UA DataSetWriter.
 *
 */
public interface PubSubDataSetWriterConf extends PubSubNamedConf {

	/**
	 * Get the name of the dataset to be published with this writer.
	 * @return the dataset name
	 */

	public String getDataSetName();

	/**
	 * A unique identifier of the DataSetWriter within the WriterGroup used in
	 * the header of UADP messages.
	 *
	 */

	public UnsignedShort getDataSetWriterId();

	public DataSetFieldContentMask getFieldContentMask();

	/**
	 * Defaults to 10 through the generation annotation when the builder leaves the key frame count
	 * unset.
	 */
	@InternalPubSubConf.DefaultValue("UnsignedInteger.valueOf(10)")
	public UnsignedInteger getKeyFrameCount();

	// Only present for internal generation; calling it always fails
	default PubSubTransportProfile getTransportProfile() {
		throw new IllegalStateException("This method is default for internal generation purposes only and should never have been called.");
	}

	/**
	 * A unique identifier for the WriterGroup that contains this DataSetWriter
	 *
	 */
	public UnsignedShort getWriterGroupId();

	/**
	 * Defaults to Boolean.TRUE, so a writer whose enabled flag is never set starts enabled.
	 */
	@InternalPubSubConf.DefaultValue("Boolean.TRUE")
	public Boolean isEnabled();

	/**
	 * Builder for a {@link PubSubDataSetWriterConf}.
	 */
	public static interface Builder<T extends Builder<T>> extends PubSubNamedConf.Builder<T> {
		/**
		 * Narrows the return type so callers get a PubSubDataSetWriterConf without a cast.
		 */
		@Override
		public PubSubDataSetWriterConf build();

		// Only present for internal generation; calling it always fails
		default PubSubTransportProfile getTransportProfile() {
			throw new IllegalStateException("This method is default for internal generation purposes only and should never have been called.");
		}

		/**
		 * The parameter is named publishedDataSetName but fills the value returned by
		 * getDataSetName.
		 */
		public T setDataSetName(String publishedDataSetName);

		public T setDataSetWriterId(UnsignedShort dataSetWriterId);

		public T setEnabled(Boolean enabled);

		public T setFieldContentMask(DataSetFieldContentMask fieldContentMask);

		public T setKeyFrameCount(UnsignedInteger keyFrameCount);

		public T setWriterGroupId(UnsignedShort writerGroupId);
	}

}
