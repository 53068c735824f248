/*
 * Immutable broker transport settings for a dataset writer: a queue name, a metadata queue name, a
 * metadata update interval and a requested delivery guarantee. A mutable Builder obtained from
 * builder() gathers the values, and build() copies them into a new instance. toBuilder() refills a
 * builder from an existing configuration so it can be copied and changed. build() checks nothing,
 * so any of the four fields may be null. equals, hashCode and toString all cover the same four
 * fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.time.Duration;

public final class PubSubBrokerDataSetWriterTransportSettingsConf
		implements PubSubDataSetWriterTransportSettings {

	public static final class Builder
			implements PubSubDataSetWriterTransportSettings.Builder<PubSubBrokerDataSetWriterTransportSettingsConf.Builder> {

		protected String metaDataQueueName;

		/**
		 * Kept as a java.time.Duration and passed through build() unchecked, so null or a negative
		 * duration reaches the configuration unchanged.
		 */
		protected Duration metaDataUpdateTime;

		protected String queueName;

		protected BrokerTransportQualityOfService requestedDeliveryGuarantee;

		/**
		 * Not public, so code outside this package obtains builders only through builder() or
		 * toBuilder().
		 */
		protected Builder() {

		}

		/**
		 * @return the new configuration
		 */
		public PubSubBrokerDataSetWriterTransportSettingsConf build() {

			// Argument order must match the private constructor: metadata queue, update time,
			// queue, guarantee. Swapping the two String arguments would compile but exchange the
			// queue names.
			return new PubSubBrokerDataSetWriterTransportSettingsConf(this.metaDataQueueName, this.metaDataUpdateTime,
					this.queueName, this.requestedDeliveryGuarantee);

		}

		/**
		 * @param metaDataQueueName
		 *            the metaDataQueueName to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetWriterTransportSettingsConf.Builder setMetaDataQueueName(String metaDataQueueName) {

			this.metaDataQueueName = metaDataQueueName;
			return this;
		}

		/**
		 * @param metaDataUpdateTime
		 *            the metaDataUpdateTime to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetWriterTransportSettingsConf.Builder setMetaDataUpdateTime(
				Duration metaDataUpdateTime) {

			this.metaDataUpdateTime = metaDataUpdateTime;
			return this;
		}

		/**
		 * @param queueName
		 *            the queueName to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetWriterTransportSettingsConf.Builder setQueueName(String queueName) {

			this.queueName = queueName;
			return this;
		}

		/**
		 * @param requestedDeliveryGuarantee
		 *            the requestedDeliveryGuarantee to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetWriterTransportSettingsConf.Builder setRequestedDeliveryGuarantee(
				BrokerTransportQualityOfService requestedDeliveryGuarantee) {

			this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
			return this;
		}

	}

	/**
	 * @return a new builder for the dataset writer transport settings
	 */
	public static PubSubBrokerDataSetWriterTransportSettingsConf.Builder builder() {

		return new PubSubBrokerDataSetWriterTransportSettingsConf.Builder();

	}

	/**
	 * internal metaDataQueueName ({@link String})
	 */
	private final String metaDataQueueName;

	/**
	 * internal metaDataUpdateTime ({@link Duration})
	 */
	private final Duration metaDataUpdateTime;

	/**
	 * internal queueName ({@link String})
	 */
	private final String queueName;

	/**
	 * internal requestedDeliveryGuarantee ({@link BrokerTransportQualityOfService})
	 */
	private final BrokerTransportQualityOfService requestedDeliveryGuarantee;

	/**
	 * @param metaDataQueueName
	 * @param metaDataUpdateTime
	 * @param queueName
	 * @param requestedDeliveryGuarantee
	 */
	private PubSubBrokerDataSetWriterTransportSettingsConf(String metaDataQueueName, Duration metaDataUpdateTime,
			String queueName, BrokerTransportQualityOfService requestedDeliveryGuarantee) {
		super();
		this.metaDataQueueName = metaDataQueueName;
		this.metaDataUpdateTime = metaDataUpdateTime;
		this.queueName = queueName;
		this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.
	 * PubSubBrokerDataSetWriterTransportSettings#getMetaDataQueueName()
	 */
	public String getMetaDataQueueName() {
		return this.metaDataQueueName;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.
	 * PubSubBrokerDataSetWriterTransportSettings#getMetaDataUpdateTime()
	 */
	public Duration getMetaDataUpdateTime() {
		return this.metaDataUpdateTime;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galbevo.ua.pubsub.PubSubBrokerDataSetWriterTransportSettings#getQueueName
	 * ()
	 */
	public String getQueueName() {
		return this.queueName;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.
	 * PubSubBrokerDataSetWriterTransportSettings#getRequestedDeliveryGuarantee()
	 */
	public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
		return this.requestedDeliveryGuarantee;
	}

	/**
	 * @return builder initialized with this configuration
	 */
	public PubSubBrokerDataSetWriterTransportSettingsConf.Builder toBuilder() {
		// Copies all four fields into a new builder, so an unchanged build() returns a
		// configuration equal to this one.
		PubSubBrokerDataSetWriterTransportSettingsConf.Builder builder = builder();
		builder.setMetaDataQueueName(this.metaDataQueueName);
		builder.setMetaDataUpdateTime(this.metaDataUpdateTime);
		builder.setQueueName(this.queueName);
		builder.setRequestedDeliveryGuarantee(this.requestedDeliveryGuarantee);
		return builder;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		// Compares exact runtime classes, so other implementations of the writer settings
		// interface never count as equal.
		if (getClass() != other.getClass())
			return false;
		PubSubBrokerDataSetWriterTransportSettingsConf conf = (PubSubBrokerDataSetWriterTransportSettingsConf) other;
		// Checks each field in turn and stops at the first difference. For example, a
		// configuration that differs only in metaDataUpdateTime passes this line and fails at the
		// next.
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataQueueName, conf.metaDataQueueName))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataUpdateTime, conf.metaDataUpdateTime))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.queueName, conf.queueName))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee, conf.requestedDeliveryGuarantee))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same four fields as equals, in the same order, so equal configurations hash
		// alike.
		return StructureUtils.hashCode(this.metaDataQueueName, this.metaDataUpdateTime, this.queueName,
				this.requestedDeliveryGuarantee);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null field prints as the text null; the update time uses the Duration text form.
		return "PubSubBrokerDataSetWriterTransportSettingsConf [" + " metaDataQueueName=" + this.metaDataQueueName
				+ " metaDataUpdateTime=" + this.metaDataUpdateTime + " queueName=" + this.queueName
				+ " requestedDeliveryGuarantee=" + this.requestedDeliveryGuarantee + "]";
	}

}
