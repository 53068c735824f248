/*
 * Immutable broker transport settings for a dataset reader: a queue name, a metadata queue name
 * and a requested delivery guarantee. Values are collected in the mutable Builder returned by
 * builder(), and build() copies them into a new instance. toBuilder() goes the other way, so an
 * existing configuration can be copied and changed. build() does no checks, so any field may be
 * null. equals and hashCode cover the same three fields, which keeps them consistent in hash-based
 * collections.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

public final class PubSubBrokerDataSetReaderTransportSettingsConf
		implements PubSubDataSetReaderTransportSettings {

	public static final class Builder
			implements PubSubDataSetReaderTransportSettings.Builder<PubSubBrokerDataSetReaderTransportSettingsConf.Builder> {

		protected String metaDataQueueName;

		protected String queueName;

		protected BrokerTransportQualityOfService requestedDeliveryGuarantee;

		/**
		 * Not public, so code outside this package gets builders only through builder() or
		 * toBuilder().
		 */
		protected Builder() {

		}

		/**
		 * @return the new configuration
		 */
		public PubSubBrokerDataSetReaderTransportSettingsConf build() {

			// Each call creates a fresh configuration from the builder's current values. One
			// builder can therefore produce several instances, and later setter calls leave
			// instances already built unchanged.
			return new PubSubBrokerDataSetReaderTransportSettingsConf(this.metaDataQueueName, this.queueName,
					this.requestedDeliveryGuarantee);

		}

		/**
		 * @param metaDataQueueName
		 *            the metaDataQueueName to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetReaderTransportSettingsConf.Builder setMetaDataQueueName(String metaDataQueueName) {

			this.metaDataQueueName = metaDataQueueName;
			return this;
		}

		/**
		 * @param queueName
		 *            the queueName to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetReaderTransportSettingsConf.Builder setQueueName(String queueName) {

			this.queueName = queueName;
			return this;
		}

		/**
		 * @param requestedDeliveryGuarantee
		 *            the requestedDeliveryGuarantee to set
		 * @return this builder
		 */
		public PubSubBrokerDataSetReaderTransportSettingsConf.Builder setRequestedDeliveryGuarantee(
				BrokerTransportQualityOfService requestedDeliveryGuarantee) {

			this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
			return this;
		}

	}

	/**
	 * @return a new builder for the dataset reader transport settings
	 */
	public static PubSubBrokerDataSetReaderTransportSettingsConf.Builder builder() {

		return new PubSubBrokerDataSetReaderTransportSettingsConf.Builder();

	}

	/**
	 * internal metaDataQueueName ({@link String})
	 */
	private final String metaDataQueueName;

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
	 * @param queueName
	 * @param requestedDeliveryGuarantee
	 */
	private PubSubBrokerDataSetReaderTransportSettingsConf(String metaDataQueueName, String queueName,
			BrokerTransportQualityOfService requestedDeliveryGuarantee) {
		super();
		this.metaDataQueueName = metaDataQueueName;
		this.queueName = queueName;
		this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.PubSubBrokerDataSetReaderTransportSettings#
	 * getMetaDataQueueName()
	 */
	public String getMetaDataQueueName() {
		return this.metaDataQueueName;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galbevo.ua.pubsub.PubSubBrokerDataSetReaderTransportSettings#getQueueName
	 * ()
	 */
	public String getQueueName() {
		return this.queueName;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.PubSubBrokerDataSetReaderTransportSettings#
	 * getRequestedDeliveryGuarantee()
	 */
	public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
		return this.requestedDeliveryGuarantee;
	}

	/**
	 * @return builder initialized with this configuration
	 */
	public PubSubBrokerDataSetReaderTransportSettingsConf.Builder toBuilder() {
		// Starts from an empty builder and copies all three fields, so calling build() on the
		// unchanged result gives a configuration equal to this one.
		PubSubBrokerDataSetReaderTransportSettingsConf.Builder builder = builder();
		builder.setMetaDataQueueName(this.metaDataQueueName);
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
		// Compares exact runtime classes, so an object of any other type is unequal even if it
		// implements the same settings interface.
		if (getClass() != other.getClass())
			return false;
		PubSubBrokerDataSetReaderTransportSettingsConf conf = (PubSubBrokerDataSetReaderTransportSettingsConf) other;
		// Fields are compared one at a time, and the first mismatch ends the check. For example,
		// two configurations that differ only in queueName pass this line and fail at the next.
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataQueueName, conf.metaDataQueueName))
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
		// Hashes the same three fields that equals compares, so equal configurations always
		// produce equal hash codes.
		return StructureUtils.hashCode(this.metaDataQueueName, this.queueName, this.requestedDeliveryGuarantee);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null field appears as the text null, because of string concatenation.
		return "PubSubBrokerDataSetReaderTransportSettingsConf [" + " metaDataQueueName=" + this.metaDataQueueName
				+ " queueName=" + this.queueName + " requestedDeliveryGuarantee=" + this.requestedDeliveryGuarantee
				+ "]";
	}

}
