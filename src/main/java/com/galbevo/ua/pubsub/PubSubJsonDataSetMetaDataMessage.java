/*
 * Immutable JSON data set metadata message holding the encoded bytes, the metadata configuration,
 * the writer id, a message id string and the publisher id. Instances come only from the nested
 * Builder, whose build passes the five current values straight to the private constructor.
 * toBuilder reverses this, so a caller can derive a changed copy. Unlike the data set message
 * there is no collection to copy, so each field is stored by reference as given. equals and
 * hashCode cover all five fields in the same order.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

public final class PubSubJsonDataSetMetaDataMessage
		implements PubSubDataSetMetaDataMessage, PubSubJsonMessageContent {
	private final ByteString encoded;

	private final PubSubDataSetMetaDataConf dataSetMetaData;

	private final UnsignedShort dataSetWriterId;

	/**
	 * Plain string with no format or null check anywhere in this class; it is compared and hashed
	 * like the other fields.
	 */
	private final String messageId;

	private final PublisherId publisherId;

	/**
	 * Private so that Builder.build is the only path; it stores each reference as given without
	 * any validation.
	 */
	private PubSubJsonDataSetMetaDataMessage(ByteString encoded,
			PubSubDataSetMetaDataConf dataSetMetaData,
			UnsignedShort dataSetWriterId, String messageId,
			PublisherId publisherId) {
		super();

		this.encoded = encoded;
		this.dataSetMetaData = dataSetMetaData;
		this.dataSetWriterId = dataSetWriterId;
		this.messageId = messageId;
		this.publisherId = publisherId;
	}

	@Override
	public ByteString getEncoded() {
		return encoded;
	}

	@Override
	public PubSubDataSetMetaDataConf getDataSetMetaData() {
		return dataSetMetaData;
	}

	@Override
	public UnsignedShort getDataSetWriterId() {
		return dataSetWriterId;
	}

	public String getMessageId() {
		return messageId;
	}

	@Override
	public PublisherId getPublisherId() {
		return publisherId;
	}

	public static PubSubJsonDataSetMetaDataMessage.Builder builder() {
		return new PubSubJsonDataSetMetaDataMessage.Builder();
	}

	/**
	 * Copies all five references into a new builder; replacing one there and building leaves this
	 * message unchanged.
	 */
	public PubSubJsonDataSetMetaDataMessage.Builder toBuilder() {
		final PubSubJsonDataSetMetaDataMessage.Builder builder = builder();
		builder.setEncoded(encoded);
		builder.setDataSetMetaData(dataSetMetaData);
		builder.setDataSetWriterId(dataSetWriterId);
		builder.setMessageId(messageId);
		builder.setPublisherId(publisherId);
		return builder;
	}

	/**
	 * Equal only to the same class with all five fields matching under
	 * StructureUtils.scalarOrArrayEquals, checked in declaration order and returning false at the
	 * first field that differs.
	 */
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

		final PubSubJsonDataSetMetaDataMessage that = (PubSubJsonDataSetMetaDataMessage) obj;

		// field comparison
		if (!StructureUtils.scalarOrArrayEquals(this.encoded, that.encoded)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetMetaData,
				that.dataSetMetaData)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetWriterId,
				that.dataSetWriterId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(messageId, that.messageId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(publisherId,
				that.publisherId)) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes exactly the fields equals compares, in the same order, so equal messages hash alike;
	 * any new field must be added to both methods.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(encoded, dataSetMetaData,
				dataSetWriterId, messageId, publisherId);
	}

	@Override
	public String toString() {
		return "PubSubJsonDataSetMetaDataMessage [ encoded=" + encoded
				+ " dataSetMetaData=" + dataSetMetaData + " dataSetWriterId="
				+ dataSetWriterId + " messageId=" + messageId
				+ " publisherId=" + publisherId + "]";
	}

	/**
	 * Mutable accumulator with chaining setters and no synchronization, so one builder should be
	 * filled from a single thread.
	 */
	public static final class Builder
			implements
				PubSubDataSetMetaDataMessage.Builder<Builder>,
				PubSubJsonMessageContent.Builder<Builder> {
		protected ByteString encoded;

		protected PubSubDataSetMetaDataConf dataSetMetaData;

		protected UnsignedShort dataSetWriterId;

		protected String messageId;

		protected PublisherId publisherId;

		protected Builder() {
		}

		public ByteString getEncoded() {
			return this.encoded;
		}

		public PubSubDataSetMetaDataConf getDataSetMetaData() {
			return this.dataSetMetaData;
		}

		public UnsignedShort getDataSetWriterId() {
			return this.dataSetWriterId;
		}

		public String getMessageId() {
			return this.messageId;
		}

		public PublisherId getPublisherId() {
			return this.publisherId;
		}

		@Override
		public Builder setEncoded(ByteString encoded) {
			this.encoded = encoded;
			return this;
		}

		@Override
		public Builder setDataSetMetaData(
				PubSubDataSetMetaDataConf dataSetMetaData) {
			this.dataSetMetaData = dataSetMetaData;
			return this;
		}

		@Override
		public Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
			this.dataSetWriterId = dataSetWriterId;
			return this;
		}

		public Builder setMessageId(String messageId) {
			this.messageId = messageId;
			return this;
		}

		@Override
		public Builder setPublisherId(PublisherId publisherId) {
			this.publisherId = publisherId;
			return this;
		}

		/**
		 * Can be called repeatedly; each call makes a new message from the current values. Later
		 * setter calls only replace the builder's references, so messages already built keep their
		 * values, and fields never set stay null.
		 */
		public PubSubJsonDataSetMetaDataMessage build() {
			return new PubSubJsonDataSetMetaDataMessage(encoded,
					dataSetMetaData, dataSetWriterId, messageId, publisherId);
		}
	}
}
