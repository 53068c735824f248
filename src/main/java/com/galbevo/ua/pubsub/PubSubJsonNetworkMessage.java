/*
 * Holds one decoded JSON NetworkMessage as an immutable value that is made through its nested
 * Builder. The builder collects DataSetWriterIds and message contents in growing lists, and the
 * constructor copies them into unmodifiable lists. A builder can therefore keep being changed or
 * built again without touching earlier results. toBuilder goes the other way, for making a changed
 * copy. The message count is stored as given and is never checked against the list sizes.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A decoded JSON NetworkMessage with its header fields and message contents.
 */
public final class PubSubJsonNetworkMessage {

	/**
	 * Stored as set on the builder; it defaults to 0 and may differ from messages.size().
	 */
	private final int dataSetMessageCount;

	private final List<UnsignedShort> dataSetWriterIds;

	private final List<PubSubJsonMessageContent> messages;

	private final PubSubNetworkMessageType networkMessageType;

	private final PublisherId publisherId;

	private PubSubJsonNetworkMessage(int dataSetMessageCount, List<UnsignedShort> dataSetWriterIds,
			List<PubSubJsonMessageContent> messages, PubSubNetworkMessageType networkMessageType,
			PublisherId publisherId) {
		this.dataSetMessageCount = dataSetMessageCount;
		// The copies keep this instance unchanged when the builder's lists are modified after
		// build. Null elements are kept as they are, since ArrayList accepts them; a null id
		// stands for a message without one.
		this.dataSetWriterIds = Collections.unmodifiableList(new ArrayList<>(dataSetWriterIds));
		this.messages = Collections.unmodifiableList(new ArrayList<>(messages));
		this.networkMessageType = networkMessageType;
		this.publisherId = publisherId;
	}

	/**
	 * The number of DataSetMessages in the NetworkMessage.
	 */
	public int getDataSetMessageCount() {
		return dataSetMessageCount;
	}

	/**
	 * The DataSetWriterIds of the DataSetMessages, in message order; an id missing from a message is null.
	 */
	public List<UnsignedShort> getDataSetWriterIds() {
		return dataSetWriterIds;
	}

	/**
	 * The decoded DataSetMessages or DataSetMetaData messages.
	 */
	public List<PubSubJsonMessageContent> getMessages() {
		return messages;
	}

	public PubSubNetworkMessageType getNetworkMessageType() {
		return networkMessageType;
	}

	/**
	 * The PublisherId of the NetworkMessage header, or null without a header.
	 */
	public PublisherId getPublisherId() {
		return publisherId;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Builder toBuilder() {
		final Builder builder = builder();
		builder.setDataSetMessageCount(dataSetMessageCount);
		// Re-adds each element one by one, so the new builder fills its own lists and changes made
		// through it never reach this instance.
		dataSetWriterIds.forEach(builder::addDataSetWriterIds);
		messages.forEach(builder::addMessages);
		builder.setNetworkMessageType(networkMessageType);
		builder.setPublisherId(publisherId);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final PubSubJsonNetworkMessage other = (PubSubJsonNetworkMessage) obj;
		// The count is compared by value and every other field goes through
		// StructureUtils.scalarOrArrayEquals; hashCode below uses the same five fields, so a field
		// added here must be added there too.
		return dataSetMessageCount == other.dataSetMessageCount
				&& StructureUtils.scalarOrArrayEquals(dataSetWriterIds, other.dataSetWriterIds)
				&& StructureUtils.scalarOrArrayEquals(messages, other.messages)
				&& StructureUtils.scalarOrArrayEquals(networkMessageType, other.networkMessageType)
				&& StructureUtils.scalarOrArrayEquals(publisherId, other.publisherId);
	}

	@Override
	public int hashCode() {
		return StructureUtils.hashCode(dataSetMessageCount, dataSetWriterIds, messages, networkMessageType,
				publisherId);
	}

	@Override
	public String toString() {
		return "PubSubJsonNetworkMessage [ dataSetMessageCount=" + dataSetMessageCount + " dataSetWriterIds="
				+ dataSetWriterIds + " messages=" + messages + " networkMessageType=" + networkMessageType
				+ " publisherId=" + publisherId + "]";
	}

	public static final class Builder {
		/**
		 * A fresh builder holds count 0, empty lists and a null type and PublisherId; build
		 * accepts this state without any checks.
		 */
		protected int dataSetMessageCount;
		protected List<UnsignedShort> dataSetWriterIds = new ArrayList<>();
		protected List<PubSubJsonMessageContent> messages = new ArrayList<>();
		protected PubSubNetworkMessageType networkMessageType;
		protected PublisherId publisherId;

		protected Builder() {
		}

		public Builder setDataSetMessageCount(int dataSetMessageCount) {
			this.dataSetMessageCount = dataSetMessageCount;
			return this;
		}

		/**
		 * Appends and never replaces, so adding ids to a builder from toBuilder extends the copied
		 * list rather than starting a new one.
		 */
		public Builder addDataSetWriterIds(UnsignedShort dataSetWriterId) {
			this.dataSetWriterIds.add(dataSetWriterId);
			return this;
		}

		public Builder addMessages(PubSubJsonMessageContent message) {
			this.messages.add(message);
			return this;
		}

		public Builder setNetworkMessageType(PubSubNetworkMessageType networkMessageType) {
			this.networkMessageType = networkMessageType;
			return this;
		}

		public Builder setPublisherId(PublisherId publisherId) {
			this.publisherId = publisherId;
			return this;
		}

		/**
		 * Each call makes a new instance with its own list copies, so one builder can produce
		 * several independent messages.
		 */
		public PubSubJsonNetworkMessage build() {
			return new PubSubJsonNetworkMessage(dataSetMessageCount, dataSetWriterIds, messages, networkMessageType,
					publisherId);
		}
	}
}
