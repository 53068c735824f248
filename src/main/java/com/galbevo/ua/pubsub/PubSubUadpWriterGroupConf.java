/*
 * Declares the UADP-specific settings of a writer group on top of PubSubWriterGroupConf: dataset
 * ordering, group version, network message content mask, and publishing and sampling offsets.
 * Getters with a DefaultValue annotation carry their default as expression text, while
 * getGroupVersion has none. The nested Builder mirrors each getter with a setter.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DataSetOrderingType;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;

import java.time.Duration;

/**
 * Configuration of a group of UADP DataSetWriters.
 */
public interface PubSubUadpWriterGroupConf<T extends PubSubUadpDataSetWriterConf> extends PubSubWriterGroupConf<T> {

	@InternalPubSubConf.DefaultValue("DataSetOrderingType.Undefined")
	public DataSetOrderingType getDataSetOrdering();

	/**
	 * The version for configuration of the PubSubWriterGroup configuration.
	 */
	public UnsignedInteger getGroupVersion();

	/**
	 * The default mask turns on seven header fields: PayloadHeader, SequenceNumber,
	 * DataSetClassId, PublisherId, Timestamp, GroupHeader and NetworkMessageNumber.
	 */
	@InternalPubSubConf.DefaultValue("UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.Fields.PayloadHeader, UadpNetworkMessageContentMask.Fields.SequenceNumber, UadpNetworkMessageContentMask.Fields.DataSetClassId, UadpNetworkMessageContentMask.Fields.PublisherId, UadpNetworkMessageContentMask.Fields.Timestamp,  UadpNetworkMessageContentMask.Fields.GroupHeader, UadpNetworkMessageContentMask.Fields.NetworkMessageNumber)")
	public UadpNetworkMessageContentMask getMessageContentMask();

	@InternalPubSubConf.DefaultValue("PubSubPublishingOffsets.ZERO")
	public PubSubPublishingOffsets getPublishingOffset();

	@InternalPubSubConf.DefaultValue("Duration.ZERO")
	public Duration getSamplingOffset();

	/**
	 * T is the concrete builder type itself, so each setter returns that type and calls chain
	 * without casts.
	 */
	public static interface Builder<T extends PubSubUadpWriterGroupConf.Builder<T>> extends PubSubWriterGroupConf.Builder<T> {

		public T setDataSetOrdering(DataSetOrderingType newItem);

		public T setGroupVersion(UnsignedInteger newItem);

		public T setMessageContentMask(UadpNetworkMessageContentMask newItem);

		public T setPublishingOffset(PubSubPublishingOffsets newItem);

		public T setSamplingOffset(Duration newItem);

	}

}
