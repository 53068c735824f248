/*
 * Holds one UADP NetworkMessage as a value with final fields and read-only lists: its header
 * flags, identifiers, security fields, raw payload bytes and parsed message contents. Instances
 * are made only through the nested Builder, whose build() hands every field to the private
 * constructor. toBuilder() goes the other way, so a copy with one field changed is made as
 * message.toBuilder().setX(...).build(). The three list fields are copied on construction, so a
 * built message does not change when its Builder's lists are edited afterwards, and equals and
 * hashCode work over the same nineteen fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A UADP NetworkMessage with its header fields, raw payloads and a list of
 * message contents.
 */
public final class PubSubUadpNetworkMessage {

	private final UUID dataSetClassId;

	/**
	 * Stored as given and set separately from the messages list through the Builder; nothing in
	 * this class derives it from that list or checks it against the list.
	 */
	private final int dataSetMessageCount;

	private final List<UnsignedShort> dataSetWriterIds;

	private final boolean encryption;

	private final boolean forceKeyReset;

	private final boolean isChunk;

	private final UnsignedShort messagePicoSeconds;

	private final List<PubSubUadpMessageContent> messages;

	private final DateTime messageTimestamp;

	private final UnsignedShort networkMessageNumber;

	private final PubSubNetworkMessageType networkMessageType;

	private final int nonceLength;

	private final PublisherId publisherId;

	/**
	 * Payload bytes kept beside the parsed entries in messages; this class does not link an entry
	 * in one list to an entry in the other.
	 */
	private final List<ByteString> rawPayloads;

	private final UnsignedInteger securityTokenId;

	private final UnsignedShort sequenceNumber;

	private final boolean signing;

	private final int uadpVersion;

	private final UnsignedShort writerGroupId;

	/**
	 * Private, so only Builder.build() creates instances. Reference fields are stored as passed,
	 * nulls included, except the three lists: new ArrayList<>(...) dereferences them and would
	 * throw a NullPointerException on null. The Builder starts each list non-null, so build() does
	 * not hit that case.
	 */
	private PubSubUadpNetworkMessage(UUID dataSetClassId,
			int dataSetMessageCount, List<UnsignedShort> dataSetWriterIds,
			boolean encryption, boolean forceKeyReset, boolean isChunk,
			UnsignedShort messagePicoSeconds,
			List<PubSubUadpMessageContent> messages,
			DateTime messageTimestamp, UnsignedShort networkMessageNumber,
			PubSubNetworkMessageType networkMessageType, int nonceLength,
			PublisherId publisherId, List<ByteString> rawPayloads,
			UnsignedInteger securityTokenId, UnsignedShort sequenceNumber,
			boolean signing, int uadpVersion, UnsignedShort writerGroupId) {
		this.dataSetClassId = dataSetClassId;
		this.dataSetMessageCount = dataSetMessageCount;
		// Copy first, then wrap. The copy cuts the link to the Builder's live list, so adding to
		// the same Builder after build() does not show up in this message. The unmodifiable
		// wrapper makes add or remove through getDataSetWriterIds() throw
		// UnsupportedOperationException.
		this.dataSetWriterIds = Collections.unmodifiableList(new ArrayList<>(dataSetWriterIds));
		this.encryption = encryption;
		this.forceKeyReset = forceKeyReset;
		this.isChunk = isChunk;
		this.messagePicoSeconds = messagePicoSeconds;
		// Same copy-then-wrap as for dataSetWriterIds, applied to the parsed message contents.
		this.messages = Collections.unmodifiableList(new ArrayList<>(messages));
		this.messageTimestamp = messageTimestamp;
		this.networkMessageNumber = networkMessageNumber;
		this.networkMessageType = networkMessageType;
		this.nonceLength = nonceLength;
		this.publisherId = publisherId;
		// Same copy-then-wrap again, for the raw payload bytes.
		this.rawPayloads = Collections.unmodifiableList(new ArrayList<>(rawPayloads));
		this.securityTokenId = securityTokenId;
		this.sequenceNumber = sequenceNumber;
		this.signing = signing;
		this.uadpVersion = uadpVersion;
		this.writerGroupId = writerGroupId;
	}

	/**
	 * The DataSet Class Identifier of the messages contained in the message.
	 */
	public UUID getDataSetClassId() {
		return dataSetClassId;
	}

	/**
	 * The number of PubSub messages in the NetworkMessage.
	 */
	public int getDataSetMessageCount() {
		return dataSetMessageCount;
	}

	/**
	 * Returns the read-only list made in the constructor, in the order addDataSetWriterIds was
	 * called.
	 */
	public List<UnsignedShort> getDataSetWriterIds() {
		return dataSetWriterIds;
	}

	public boolean getEncryption() {
		return encryption;
	}

	public boolean getForceKeyReset() {
		return forceKeyReset;
	}

	/**
	 * True, if the NetworkMessage contains a chunk of a message.
	 */
	public boolean getIsChunk() {
		return isChunk;
	}

	/**
	 * The picoseconds since the value of field MessageTimestamp.
	 */
	public UnsignedShort getMessagePicoSeconds() {
		return messagePicoSeconds;
	}

	/**
	 * Read-only; the order matches the addMessages calls made on the Builder.
	 */
	public List<PubSubUadpMessageContent> getMessages() {
		return messages;
	}

	/**
	 * The timestamp of the NetworkMessage.
	 */
	public DateTime getMessageTimestamp() {
		return messageTimestamp;
	}

	/**
	 * The number assigned by the Publisher to the NetworkMessage.
	 */
	public UnsignedShort getNetworkMessageNumber() {
		return networkMessageNumber;
	}

	public PubSubNetworkMessageType getNetworkMessageType() {
		return networkMessageType;
	}

	public int getNonceLength() {
		return nonceLength;
	}

	/**
	 * The identifier of the Publisher.
	 */
	public PublisherId getPublisherId() {
		return publisherId;
	}

	/**
	 * Read-only; holds one entry per addRawPayloads call, in call order, with duplicates kept.
	 */
	public List<ByteString> getRawPayloads() {
		return rawPayloads;
	}

	/**
	 * The identifier of the SecurityToken.
	 */
	public UnsignedInteger getSecurityTokenId() {
		return securityTokenId;
	}

	/**
	 * The sequence number assigned by the Publisher.
	 */
	public UnsignedShort getSequenceNumber() {
		return sequenceNumber;
	}

	public boolean getSigning() {
		return signing;
	}

	public int getUadpVersion() {
		return uadpVersion;
	}

	public UnsignedShort getWriterGroupId() {
		return writerGroupId;
	}

	/**
	 * Each call returns a fresh Builder: lists empty, references null, ints 0 and booleans false.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Copies every field into a new Builder so a changed copy can be built without touching this
	 * message. The lists are replayed element by element into the Builder's own ArrayLists, while
	 * the elements themselves are shared, not cloned. For example, a message with writer ids [1,
	 * 2] gives a Builder whose getDataSetWriterIds() is a new list [1, 2]. Calling
	 * addDataSetWriterIds(3) on it then builds a message with [1, 2, 3], while this message keeps
	 * [1, 2].
	 */
	public Builder toBuilder() {
		Builder builder = builder();
		builder.setDataSetClassId(this.dataSetClassId);
		builder.setDataSetMessageCount(this.dataSetMessageCount);
		for (UnsignedShort item:this.dataSetWriterIds) {
			builder.addDataSetWriterIds(item);
		}
		builder.setEncryption(this.encryption);
		builder.setForceKeyReset(this.forceKeyReset);
		builder.setIsChunk(this.isChunk);
		builder.setMessagePicoSeconds(this.messagePicoSeconds);
		for (PubSubUadpMessageContent item:this.messages) {
			builder.addMessages(item);
		}
		builder.setMessageTimestamp(this.messageTimestamp);
		builder.setNetworkMessageNumber(this.networkMessageNumber);
		builder.setNetworkMessageType(this.networkMessageType);
		builder.setNonceLength(this.nonceLength);
		builder.setPublisherId(this.publisherId);
		for (ByteString item:this.rawPayloads) {
			builder.addRawPayloads(item);
		}
		builder.setSecurityTokenId(this.securityTokenId);
		builder.setSequenceNumber(this.sequenceNumber);
		builder.setSigning(this.signing);
		builder.setUadpVersion(this.uadpVersion);
		builder.setWriterGroupId(this.writerGroupId);
		return builder;
	}

	/**
	 * Compares field by field in declaration order through StructureUtils.scalarOrArrayEquals and
	 * returns false at the first field that differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match rather than instanceof; since the class is final, no
		// subclass instance can reach this check.
		if (getClass() != obj.getClass()) {
			return false;
		}
		PubSubUadpNetworkMessage other = (PubSubUadpNetworkMessage) obj;
		if (!StructureUtils.scalarOrArrayEquals(dataSetClassId,
				other.dataSetClassId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetMessageCount,
				other.dataSetMessageCount)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetWriterIds,
				other.dataSetWriterIds)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(encryption,
				other.encryption)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(forceKeyReset,
				other.forceKeyReset)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(isChunk,
				other.isChunk)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(messagePicoSeconds,
				other.messagePicoSeconds)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(messages,
				other.messages)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(messageTimestamp,
				other.messageTimestamp)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(networkMessageNumber,
				other.networkMessageNumber)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(networkMessageType,
				other.networkMessageType)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(nonceLength,
				other.nonceLength)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(publisherId,
				other.publisherId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(rawPayloads,
				other.rawPayloads)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(securityTokenId,
				other.securityTokenId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(sequenceNumber,
				other.sequenceNumber)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(signing,
				other.signing)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(uadpVersion,
				other.uadpVersion)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(writerGroupId,
				other.writerGroupId)) {
			return false;
		}
		return true;
	}

	/**
	 * Passes the same nineteen fields that equals compares. Any field added to the class must go
	 * into both methods to keep equal messages hashing alike.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(dataSetClassId, dataSetMessageCount,
				dataSetWriterIds, encryption, forceKeyReset, isChunk,
				messagePicoSeconds, messages, messageTimestamp,
				networkMessageNumber, networkMessageType, nonceLength,
				publisherId, rawPayloads, securityTokenId,
				sequenceNumber, signing, uadpVersion, writerGroupId);
	}

	/**
	 * Prints every field as label then value; null references come out as "null" through string
	 * concatenation, and the list fields print through their own toString.
	 */
	@Override
	public String toString() {
		String s = "PubSubUadpNetworkMessage [ dataSetClassId=" + this.dataSetClassId
			+ " dataSetMessageCount=" + this.dataSetMessageCount
			+ " dataSetWriterIds=" + this.dataSetWriterIds
			+ " encryption=" + this.encryption
			+ " forceKeyReset=" + this.forceKeyReset
			+ " isChunk=" + this.isChunk
			+ " messagePicoSeconds=" + this.messagePicoSeconds
			+ " messages=" + this.messages
			+ " messageTimestamp=" + this.messageTimestamp
			+ " networkMessageNumber=" + this.networkMessageNumber
			+ " networkMessageType=" + this.networkMessageType
			+ " nonceLength=" + this.nonceLength
			+ " publisherId=" + this.publisherId
			+ " rawPayloads=" + this.rawPayloads
			+ " securityTokenId=" + this.securityTokenId
			+ " sequenceNumber=" + this.sequenceNumber
			+ " signing=" + this.signing
			+ " uadpVersion=" + this.uadpVersion
			+ " writerGroupId=" + this.writerGroupId + "]";
		return s;
	}

	/**
	 * Mutable collector of field values in which each setter or add method returns this, so calls
	 * chain. build() may be called more than once, and each call takes a fresh copy of the lists.
	 */
	public static final class Builder {

		protected UUID dataSetClassId;

		/**
		 * Unset int fields such as this one, nonceLength and uadpVersion stay 0, and unset
		 * booleans stay false. build() passes them on without any check.
		 */
		protected int dataSetMessageCount;

		/**
		 * Starts empty rather than null, so the add methods and the constructor's copy work
		 * without a null check.
		 */
		protected List<UnsignedShort> dataSetWriterIds = new ArrayList<>();

		protected boolean encryption;

		protected boolean forceKeyReset;

		protected boolean isChunk;

		protected UnsignedShort messagePicoSeconds;

		protected List<PubSubUadpMessageContent> messages = new ArrayList<>();

		protected DateTime messageTimestamp;

		protected UnsignedShort networkMessageNumber;

		protected PubSubNetworkMessageType networkMessageType;

		protected int nonceLength;

		protected PublisherId publisherId;

		protected List<ByteString> rawPayloads = new ArrayList<>();

		protected UnsignedInteger securityTokenId;

		protected UnsignedShort sequenceNumber;

		protected boolean signing;

		protected int uadpVersion;

		protected UnsignedShort writerGroupId;

		/**
		 * Protected on a final class; code outside the package gets a Builder through
		 * PubSubUadpNetworkMessage.builder() or toBuilder().
		 */
		protected Builder() {
		}

		public UUID getDataSetClassId() {
			return this.dataSetClassId;
		}

		public int getDataSetMessageCount() {
			return this.dataSetMessageCount;
		}

		/**
		 * Returns the live list, not a copy, so changes made through it go into the next build()
		 * result.
		 */
		public List<UnsignedShort> getDataSetWriterIds() {
			return this.dataSetWriterIds;
		}

		public boolean getEncryption() {
			return this.encryption;
		}

		public boolean getForceKeyReset() {
			return this.forceKeyReset;
		}

		public boolean getIsChunk() {
			return this.isChunk;
		}

		public UnsignedShort getMessagePicoSeconds() {
			return this.messagePicoSeconds;
		}

		public List<PubSubUadpMessageContent> getMessages() {
			return this.messages;
		}

		public DateTime getMessageTimestamp() {
			return this.messageTimestamp;
		}

		public UnsignedShort getNetworkMessageNumber() {
			return this.networkMessageNumber;
		}

		public PubSubNetworkMessageType getNetworkMessageType() {
			return this.networkMessageType;
		}

		public int getNonceLength() {
			return this.nonceLength;
		}

		public PublisherId getPublisherId() {
			return this.publisherId;
		}

		public List<ByteString> getRawPayloads() {
			return this.rawPayloads;
		}

		public UnsignedInteger getSecurityTokenId() {
			return this.securityTokenId;
		}

		public UnsignedShort getSequenceNumber() {
			return this.sequenceNumber;
		}

		public boolean getSigning() {
			return this.signing;
		}

		public int getUadpVersion() {
			return this.uadpVersion;
		}

		public UnsignedShort getWriterGroupId() {
			return this.writerGroupId;
		}

		public Builder setDataSetClassId(UUID newValue) {
			this.dataSetClassId = newValue;
			return this;
		}

		public Builder setDataSetMessageCount(int newValue) {
			this.dataSetMessageCount = newValue;
			return this;
		}

		/**
		 * Appends, so duplicates and nulls are kept as given; no method here replaces the whole
		 * list at once.
		 */
		public Builder addDataSetWriterIds(UnsignedShort newItem) {
			this.dataSetWriterIds.add(newItem);
			return this;
		}

		public Builder setEncryption(boolean newValue) {
			this.encryption = newValue;
			return this;
		}

		public Builder setForceKeyReset(boolean newValue) {
			this.forceKeyReset = newValue;
			return this;
		}

		public Builder setIsChunk(boolean newValue) {
			this.isChunk = newValue;
			return this;
		}

		public Builder setMessagePicoSeconds(UnsignedShort newValue) {
			this.messagePicoSeconds = newValue;
			return this;
		}

		public Builder addMessages(PubSubUadpMessageContent newItem) {
			this.messages.add(newItem);
			return this;
		}

		public Builder setMessageTimestamp(DateTime newValue) {
			this.messageTimestamp = newValue;
			return this;
		}

		public Builder setNetworkMessageNumber(UnsignedShort newValue) {
			this.networkMessageNumber = newValue;
			return this;
		}

		public Builder setNetworkMessageType(PubSubNetworkMessageType newValue) {
			this.networkMessageType = newValue;
			return this;
		}

		public Builder setNonceLength(int newValue) {
			this.nonceLength = newValue;
			return this;
		}

		public Builder setPublisherId(PublisherId newValue) {
			this.publisherId = newValue;
			return this;
		}

		public Builder addRawPayloads(ByteString newItem) {
			this.rawPayloads.add(newItem);
			return this;
		}

		public Builder setSecurityTokenId(UnsignedInteger newValue) {
			this.securityTokenId = newValue;
			return this;
		}

		public Builder setSequenceNumber(UnsignedShort newValue) {
			this.sequenceNumber = newValue;
			return this;
		}

		public Builder setSigning(boolean newValue) {
			this.signing = newValue;
			return this;
		}

		public Builder setUadpVersion(int newValue) {
			this.uadpVersion = newValue;
			return this;
		}

		public Builder setWriterGroupId(UnsignedShort newValue) {
			this.writerGroupId = newValue;
			return this;
		}

		/**
		 * Passes the Builder's lists to the constructor, which copies them, so the returned
		 * message and this Builder share no list. Calling build() twice gives two separate
		 * messages with the same content.
		 */
		public PubSubUadpNetworkMessage build() {
			return new PubSubUadpNetworkMessage(this.dataSetClassId,
				this.dataSetMessageCount, this.dataSetWriterIds,
				this.encryption, this.forceKeyReset, this.isChunk,
				this.messagePicoSeconds, this.messages,
				this.messageTimestamp, this.networkMessageNumber,
				this.networkMessageType, this.nonceLength,
				this.publisherId, this.rawPayloads,
				this.securityTokenId, this.sequenceNumber,
				this.signing, this.uadpVersion, this.writerGroupId);
		}
	}
}
