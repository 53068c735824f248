/*
 * Event value that pairs one received JSON data set message with a publisher id and the JSON
 * reader group configuration. It is immutable once built. Only package code can start a fresh one,
 * because both the static builder method and the Builder class are package-private. equals and
 * hashCode use all three fields in the same order, returning false at the first field that
 * differs.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

public final class PubSubJsonDataSetMessageReceivedEvent
		implements
			PubSubDataSetMessageReceivedEvent {
	private final PubSubJsonDataSetMessage dataSetMessage;

	/**
	 * Stored independently of the data set message's own publisher id; nothing here checks that
	 * the two agree.
	 */
	private final PublisherId publisherId;

	/**
	 * The wildcard accepts a reader group configuration with any type argument; it is stored and
	 * compared like the other fields.
	 */
	private final PubSubJsonReaderGroupConf<?> readerGroup;

	private PubSubJsonDataSetMessageReceivedEvent(
			PubSubJsonDataSetMessage dataSetMessage,
			PublisherId publisherId,
			PubSubJsonReaderGroupConf<?> readerGroup) {
		super();

		this.dataSetMessage = dataSetMessage;
		this.publisherId = publisherId;
		this.readerGroup = readerGroup;
	}

	@Override
	public PubSubJsonDataSetMessage getDataSetMessage() {
		return dataSetMessage;
	}

	@Override
	public PublisherId getPublisherId() {
		return publisherId;
	}

	@Override
	public PubSubJsonReaderGroupConf<?> getReaderGroup() {
		return readerGroup;
	}

	static PubSubJsonDataSetMessageReceivedEvent.Builder builder() {
		return new PubSubJsonDataSetMessageReceivedEvent.Builder();
	}

	/**
	 * Seeds a new builder with the same three references, so replacing one of them and building
	 * gives a changed copy while this event stays as it is.
	 */
	public PubSubJsonDataSetMessageReceivedEvent.Builder toBuilder() {
		final PubSubJsonDataSetMessageReceivedEvent.Builder builder = builder();
		builder.setDataSetMessage(dataSetMessage);
		builder.setPublisherId(publisherId);
		builder.setReaderGroup(readerGroup);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		// self check
		if (this == obj) {
			return true;
		}

		// null check
		if (obj == null) {
			return false;
		}

		// type check and cast
		if (getClass() != obj.getClass()) {
			return false;
		}

		final PubSubJsonDataSetMessageReceivedEvent that = (PubSubJsonDataSetMessageReceivedEvent) obj;

		// field comparison
		if (!StructureUtils.scalarOrArrayEquals(dataSetMessage,
				that.dataSetMessage)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(publisherId,
				that.publisherId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(readerGroup,
				that.readerGroup)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the three fields equals compares, in the same order, so equal events hash
		// alike.
		return StructureUtils.hashCode(dataSetMessage, publisherId,
				readerGroup);
	}

	@Override
	public String toString() {
		return "PubSubJsonDataSetMessageReceivedEvent [ dataSetMessage="
				+ dataSetMessage + " publisherId=" + publisherId
				+ " readerGroup=" + readerGroup + "]";
	}

	/**
	 * Package-private, chaining builder; each setter replaces one reference and returns this.
	 */
	static final class Builder
			implements
				PubSubDataSetMessageReceivedEvent.Builder<Builder>,
				PubSubEvent.Builder<Builder> {
		protected PubSubJsonDataSetMessage dataSetMessage;

		protected PublisherId publisherId;

		protected PubSubJsonReaderGroupConf<?> readerGroup;

		protected Builder() {
		}

		public PubSubJsonDataSetMessage getDataSetMessage() {
			return this.dataSetMessage;
		}

		public PublisherId getPublisherId() {
			return this.publisherId;
		}

		public PubSubJsonReaderGroupConf<?> getReaderGroup() {
			return this.readerGroup;
		}

		public Builder setDataSetMessage(
				PubSubJsonDataSetMessage dataSetMessage) {
			this.dataSetMessage = dataSetMessage;
			return this;
		}

		public Builder setPublisherId(PublisherId publisherId) {
			this.publisherId = publisherId;
			return this;
		}

		public Builder setReaderGroup(
				PubSubJsonReaderGroupConf<?> readerGroup) {
			this.readerGroup = readerGroup;
			return this;
		}

		/**
		 * Nothing is validated, so fields never set stay null in the event; calling build again
		 * yields a separate event from the current values.
		 */
		public PubSubJsonDataSetMessageReceivedEvent build() {
			return new PubSubJsonDataSetMessageReceivedEvent(
					dataSetMessage, publisherId, readerGroup);
		}
	}
}
