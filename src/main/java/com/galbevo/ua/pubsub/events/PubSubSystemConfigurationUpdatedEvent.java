package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubSystem;
import com.galbevo.ua.pubsub.PubSubSystemConf;

/**
 * Immutable event value; the builder is the only way to create one, and both fields may be null if
 * never set.
 */
public final class PubSubSystemConfigurationUpdatedEvent extends AbstractPubSubEvent {

	private final PubSubSystemConf newConf;

	private final PubSubSystem pubSubSystem;

	private PubSubSystemConfigurationUpdatedEvent(final PubSubSystemConf newConf, final PubSubSystem pubSubSystem) {
		super();
		this.newConf = newConf;
		this.pubSubSystem = pubSubSystem;
	}

	/**
	 * Gets the value of the newConf.
	 *
	 * @return The new configuration that was received
	 */
	@Override
	public PubSubSystemConf getNewConf() {
		return newConf;
	}

	/**
	 * Gets the value of the pubSubSystem.
	 *
	 * @return The {@link PubSubSystem} to which the configuration was received
	 */
	@Override
	public PubSubSystem getPubSubSystem() {
		return pubSubSystem;
	}

	/**
	 * Creates a newly instantiated builder for
	 * {@link PubSubSystemConfigurationUpdatedEvent} instance.
	 * <p>
	 * This is a convenience method for {@code new
	 * PubSubSystemConfigurationUpdatedEvent.Builder()}.
	 *
	 * @return An empty builder for a new instance
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creates a builder for {@link PubSubSystemConfigurationUpdatedEvent}
	 * instances, with the properties of this instance.
	 * <p>
	 * Note: The builder will share references to values (where appliacable) with
	 * this instance, not copies.
	 *
	 * @return A prepopulated builder
	 */
	public Builder toBuilder() {
		// The new builder holds the same configuration and system references, so changes made
		// through it do not alter this event.
		Builder builder = builder();
		builder.setNewConf(newConf);
		builder.setPubSubSystem(pubSubSystem);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison rather than instanceof keeps equals symmetric, since the class is
		// final and never equals a subclass or another event type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The cast is valid as we already checked the type above
		PubSubSystemConfigurationUpdatedEvent _other = (PubSubSystemConfigurationUpdatedEvent) obj;
		// Nulls and arrays are compared by StructureUtils, so two events with null fields are
		// equal to each other.
		if (!StructureUtils.scalarOrArrayEquals(newConf, _other.newConf)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(pubSubSystem, _other.pubSubSystem)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, keeping equal events in the same hash
		// bucket.
		return StructureUtils.hashCode(newConf, pubSubSystem);
	}

	@Override
	public String toString() {
		// Printing the configuration and system may produce long output, as it relies on their own
		// toString.
		return "PubSubSystemConfigurationUpdatedEvent [ " + "newConf=" + newConf + " " + "pubSubSystem" + "=" + pubSubSystem
				+ "]";
	}

	/**
	 * <p>
	 * PubSubSystemConfigurationUpdatedEvent builder static inner class.
	 * </p>
	 */
	public static final class Builder implements PubSubEvent.Builder<Builder> {
		protected PubSubSystemConf newConf;

		protected PubSubSystem pubSubSystem;

		protected Builder() {
		}

		/**
		 * Sets the new value for {@link PubSubSystemConfigurationUpdatedEvent#newConf}
		 *
		 * @param newConf The new configuration that was received
		 * @return The builder instance
		 */
		public Builder setNewConf(PubSubSystemConf newConf) {
			this.newConf = newConf;
			return this;
		}

		/**
		 * Sets the new value for {@link PubSubSystemConfigurationUpdatedEvent#pubSubSystem}
		 *
		 * @param pubSubSystem The {@link PubSubSystem} to which the configuration was received
		 * @return The builder instance
		 */
		public Builder setPubSubSystem(PubSubSystem pubSubSystem) {
			this.pubSubSystem = pubSubSystem;
			return this;
		}

		/**
		 * 
		 * <p>
		 * Creates the com.galbevo.ua.pubsub.events.PubSubSystemConfigurationUpdatedEvent configured with the values set in this builder.
		 * </p>
		 *
		 * @return A new PubSubSystemConfigurationUpdatedEvent built with parameters of this
		 *         PubSubSystemConfigurationUpdatedEvent.Builder
		 */
		public PubSubSystemConfigurationUpdatedEvent build() {
			// Values are passed as they stand, with no null checks, so a builder can be reused to
			// create several events sharing references.
			return new PubSubSystemConfigurationUpdatedEvent(this.newConf, this.pubSubSystem);
		}
	}

}
