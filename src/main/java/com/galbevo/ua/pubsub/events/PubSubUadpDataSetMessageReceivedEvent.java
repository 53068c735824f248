package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.pubsub.PubSubEvent;
import com.galbevo.ua.pubsub.PubSubUadpDataSetMessage;

/**
 * Immutable event for one received UADP data set message together with the publisher id of its
 * connection.
 */
public final class PubSubUadpDataSetMessageReceivedEvent extends AbstractPubSubMessageReceivedEvent {

	private final PubSubUadpDataSetMessage dataSetMessage;

	/**
	 * Typed as Object because publisher ids can be of several kinds; equality therefore depends on
	 * the actual value class.
	 */
	private final Object publisherId;

	private PubSubUadpDataSetMessageReceivedEvent(final PubSubUadpDataSetMessage dataSetMessage, final Object publisherId) {
		super();
		this.dataSetMessage = dataSetMessage;
		this.publisherId = publisherId;
	}

	/**
	 * Gets the value of the dataSetMessage.
	 *
	 * @return The dataSetMessage that was received
	 */
	@Override
	public PubSubUadpDataSetMessage getDataSetMessage() {
		return dataSetMessage;
	}

	/**
	 * Gets the value of the publisherId.
	 *
	 * @return The publisher id of the publisher connection from which the message was received
	 */
	@Override
	public Object getPublisherId() {
		return publisherId;
	}

	/**
	 * Creates a newly instantiated builder for
	 * {@link PubSubUadpDataSetMessageReceivedEvent} instance.
	 * <p>
	 * This is a convenience method for {@code new
	 * PubSubUadpDataSetMessageReceivedEvent.Builder()}.
	 *
	 * @return An empty builder for a new instance
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creates a builder for {@link PubSubUadpDataSetMessageReceivedEvent} instances,
	 * with the properties of this instance.
	 * <p>
	 * Note: The builder will share references to values (where appliacable) with
	 * this instance, not copies.
	 *
	 * @return A prepopulated builder
	 */
	public Builder toBuilder() {
		// The builder shares the message and publisher id references with this event rather than
		// copying them.
		Builder builder = builder();
		builder.setDataSetMessage(dataSetMessage);
		builder.setPublisherId(publisherId);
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
		// Exact class comparison keeps equals symmetric with other message-received events that
		// may share the abstract base.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The cast is valid as we already checked the type above
		PubSubUadpDataSetMessageReceivedEvent _other = (PubSubUadpDataSetMessageReceivedEvent) obj;
		if (!StructureUtils.scalarOrArrayEquals(dataSetMessage, _other.dataSetMessage)) {
			return false;
		}
		// Publisher ids compare through StructureUtils, so array ids are compared by content and a
		// null id equals only null.
		if (!StructureUtils.scalarOrArrayEquals(publisherId, _other.publisherId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal events hash alike.
		return StructureUtils.hashCode(dataSetMessage, publisherId);
	}

	@Override
	public String toString() {
		return "PubSubUadpDataSetMessageReceivedEvent [ " + "dataSetMessage=" + dataSetMessage + " " + "publisherId" + "="
				+ publisherId + "]";
	}

	/**
	 * <p>
	 * PubSubUadpDataSetMessageReceivedEvent builder static inner class.
	 * </p>
	 */
	public static final class Builder implements PubSubEvent.Builder<Builder> {
		protected PubSubUadpDataSetMessage dataSetMessage;

		protected Object publisherId;

		protected Builder() {
		}

		/**
		 * Sets the new value for {@link PubSubUadpDataSetMessageReceivedEvent#dataSetMessage}
		 *
		 * @param dataSetMessage The dataSetMessage that was received
		 * @return The builder instance
		 */
		public Builder setDataSetMessage(PubSubUadpDataSetMessage dataSetMessage) {
			this.dataSetMessage = dataSetMessage;
			return this;
		}

		/**
		 * Sets the new value for {@link PubSubUadpDataSetMessageReceivedEvent#publisherId}
		 *
		 * @param publisherId The publisher id of the publisher connection from which the message was received
		 * @return The builder instance
		 */
		public Builder setPublisherId(Object publisherId) {
			this.publisherId = publisherId;
			return this;
		}

		/**
		 * 
		 * <p>
		 * Creates the com.galbevo.ua.pubsub.events.PubSubUadpDataSetMessageReceivedEvent configured with the values set in this builder.
		 * </p>
		 *
		 * @return A new PubSubUadpDataSetMessageReceivedEvent built with parameters of this
		 *         PubSubUadpDataSetMessageReceivedEvent.Builder
		 */
		public PubSubUadpDataSetMessageReceivedEvent build() {
			// No validation happens here, so a missing message or publisher id yields an event
			// with null fields.
			return new PubSubUadpDataSetMessageReceivedEvent(this.dataSetMessage, this.publisherId);
		}
	}

}
