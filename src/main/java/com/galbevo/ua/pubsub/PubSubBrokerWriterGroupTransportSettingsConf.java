/*
 * Immutable broker transport settings for a writer group, holding only a queue name and a
 * requested delivery guarantee. The mutable Builder from builder() collects both values, and
 * build() copies them into a new instance. toBuilder() refills a builder so a configuration can be
 * copied and changed. Neither value is checked, so both may be null. equals and hashCode use the
 * same two fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

public final class PubSubBrokerWriterGroupTransportSettingsConf
		implements PubSubWriterGroupTransportSettings {

	public static final class Builder
			implements PubSubWriterGroupTransportSettings.Builder<PubSubBrokerWriterGroupTransportSettingsConf.Builder> {

		protected String queueName;

		protected BrokerTransportQualityOfService requestedDeliveryGuarantee;

		/**
		 * Not public, so code outside this package obtains builders through builder() or
		 * toBuilder().
		 */
		protected Builder() {

		}

		/**
		 * @return the new configuration
		 */
		public PubSubBrokerWriterGroupTransportSettingsConf build() {

			// Each call creates a new instance from the current values, so setters called
			// afterwards leave earlier results untouched.
			return new PubSubBrokerWriterGroupTransportSettingsConf(this.queueName, this.requestedDeliveryGuarantee);

		}

		/**
		 * @param queueName
		 *            the queueName to set
		 * @return this builder
		 */
		public PubSubBrokerWriterGroupTransportSettingsConf.Builder setQueueName(String queueName) {

			this.queueName = queueName;
			return this;
		}

		/**
		 * @param requestedDeliveryGuarantee
		 *            the requestedDeliveryGuarantee to set
		 * @return this builder
		 */
		public PubSubBrokerWriterGroupTransportSettingsConf.Builder setRequestedDeliveryGuarantee(
				BrokerTransportQualityOfService requestedDeliveryGuarantee) {

			this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
			return this;
		}

	}

	/**
	 * @return a new builder for the writer group transport settings
	 */
	public static PubSubBrokerWriterGroupTransportSettingsConf.Builder builder() {

		return new PubSubBrokerWriterGroupTransportSettingsConf.Builder();

	}

	/**
	 * internal queueName ({@link String})
	 */
	private final String queueName;

	/**
	 * internal requestedDeliveryGuarantee ({@link BrokerTransportQualityOfService})
	 */
	private final BrokerTransportQualityOfService requestedDeliveryGuarantee;

	/**
	 * @param queueName
	 * @param requestedDeliveryGuarantee
	 */
	private PubSubBrokerWriterGroupTransportSettingsConf(String queueName,
			BrokerTransportQualityOfService requestedDeliveryGuarantee) {
		super();
		this.queueName = queueName;
		this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galbevo.ua.pubsub.PubSubBrokerWriterGroupTransportSettings#getQueueName()
	 */
	public String getQueueName() {
		return this.queueName;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.PubSubBrokerWriterGroupTransportSettings#
	 * getRequestedDeliveryGuarantee()
	 */
	public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
		return this.requestedDeliveryGuarantee;
	}

	/**
	 * @return builder initialized with this configuration
	 */
	public PubSubBrokerWriterGroupTransportSettingsConf.Builder toBuilder() {
		// Copies both fields, so building the unchanged builder gives a configuration equal to
		// this one.
		PubSubBrokerWriterGroupTransportSettingsConf.Builder builder = builder();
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
		// Requires the exact same runtime class, so other writer group transport settings types
		// are never equal to this one.
		if (getClass() != other.getClass())
			return false;
		PubSubBrokerWriterGroupTransportSettingsConf conf = (PubSubBrokerWriterGroupTransportSettingsConf) other;
		// Returns false at the first differing field. For example, the same queue name with
		// different guarantees passes here and fails at the next check.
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
		// Hashes exactly the fields equals compares, keeping equal objects' hash codes equal.
		return StructureUtils.hashCode(this.queueName, this.requestedDeliveryGuarantee);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null field prints as the text null, because of string concatenation.
		return "PubSubBrokerWriterGroupTransportSettingsConf [" + " queueName=" + this.queueName
				+ " requestedDeliveryGuarantee=" + this.requestedDeliveryGuarantee + "]";
	}

}
