/*
 * Holds one JSON data set message as an immutable value: the raw encoded bytes, a field map keyed
 * by name, header values such as writer id, versions, status, timestamp and sequence number, plus
 * an error and a validity flag. Instances come only from the nested Builder. Its build step copies
 * the accumulated field map into an unmodifiable map, so a message never changes after
 * construction. toBuilder goes the other way, seeding a fresh builder with every field so a caller
 * can derive a modified copy. equals and hashCode cover the same sixteen fields, so messages
 * behave consistently in sets and as map keys.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PubSubJsonDataSetMessage
		implements PubSubDataSetMessage, PubSubJsonMessageContent {
	/**
	 * Raw encoded form exactly as handed to the builder; nothing here checks that it matches the
	 * other fields.
	 */
	private final ByteString encoded;

	private final UUID dataSetClassId;

	/**
	 * Unmodifiable copy made in the constructor, so callers of getDataSetFields cannot add or
	 * remove entries, and later changes to the builder's map never reach it.
	 */
	private final Map<String, PubSubDataValue> dataSetFields;

	private final PubSubDataSetMessageType dataSetMessageType;

	private final PubSubDataSetMetaDataConf dataSetMetaData;

	private final UnsignedShort dataSetWriterId;

	/**
	 * Stored alongside isValid with no rule linking the two, so a message can carry an error while
	 * isValid is true, or neither.
	 */
	private final Exception error;

	private final PubSubFieldEncodingType fieldEncodingType;

	private final boolean isValid;

	private final UnsignedInteger majorVersion;

	private final UnsignedInteger minorVersion;

	private final UnsignedShort picoSeconds;

	private final StatusCode status;

	private final DateTime timestamp;

	private final UnsignedInteger messageSequenceNumber;

	private final PublisherId publisherId;

	/**
	 * Private so that Builder.build is the only way to create an instance; every argument except
	 * the field map is stored by reference as given, nulls included.
	 */
	private PubSubJsonDataSetMessage(ByteString encoded, UUID dataSetClassId,
			Map<String, PubSubDataValue> dataSetFields,
			PubSubDataSetMessageType dataSetMessageType,
			PubSubDataSetMetaDataConf dataSetMetaData,
			UnsignedShort dataSetWriterId, Exception error,
			PubSubFieldEncodingType fieldEncodingType, boolean isValid,
			UnsignedInteger majorVersion, UnsignedInteger minorVersion,
			UnsignedShort picoSeconds, StatusCode status, DateTime timestamp,
			UnsignedInteger messageSequenceNumber, PublisherId publisherId) {
		super();

		this.encoded = encoded;
		this.dataSetClassId = dataSetClassId;
		// Copying into a new HashMap before wrapping detaches the message from the builder's live
		// map; wrapping alone would let a later putDataSetFields on the same builder change an
		// already built message. The builder's map is created non-null and never reassigned, so
		// this copy does not meet a null map.
		this.dataSetFields = Collections
				.unmodifiableMap(new HashMap<String, PubSubDataValue>(
						dataSetFields));
		this.dataSetMessageType = dataSetMessageType;
		this.dataSetMetaData = dataSetMetaData;
		this.dataSetWriterId = dataSetWriterId;
		this.error = error;
		this.fieldEncodingType = fieldEncodingType;
		this.isValid = isValid;
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.picoSeconds = picoSeconds;
		this.status = status;
		this.timestamp = timestamp;
		this.messageSequenceNumber = messageSequenceNumber;
		this.publisherId = publisherId;
	}

	@Override
	public ByteString getEncoded() {
		return encoded;
	}

	@Override
	public UUID getDataSetClassId() {
		return dataSetClassId;
	}

	@Override
	public Map<String, PubSubDataValue> getDataSetFields() {
		// Returns the unmodifiable view, so put or remove on it throws
		// UnsupportedOperationException; iteration order follows the HashMap, not the order in
		// which fields were put.
		return dataSetFields;
	}

	@Override
	public PubSubDataSetMessageType getDataSetMessageType() {
		return dataSetMessageType;
	}

	@Override
	public PubSubDataSetMetaDataConf getDataSetMetaData() {
		return dataSetMetaData;
	}

	@Override
	public UnsignedShort getDataSetWriterId() {
		return dataSetWriterId;
	}

	@Override
	public Exception getError() {
		return error;
	}

	@Override
	public PubSubFieldEncodingType getFieldEncodingType() {
		return fieldEncodingType;
	}

	/**
	 * Primitive flag, so it is false whenever the builder never called setIsValid.
	 */
	@Override
	public boolean getIsValid() {
		return isValid;
	}

	@Override
	public UnsignedInteger getMajorVersion() {
		return majorVersion;
	}

	@Override
	public UnsignedInteger getMinorVersion() {
		return minorVersion;
	}

	@Override
	public UnsignedShort getPicoSeconds() {
		return picoSeconds;
	}

	@Override
	public StatusCode getStatus() {
		return status;
	}

	@Override
	public DateTime getTimestamp() {
		return timestamp;
	}

	public UnsignedInteger getMessageSequenceNumber() {
		return messageSequenceNumber;
	}

	public PublisherId getPublisherId() {
		return publisherId;
	}

	/**
	 * Each call returns a new builder with an empty field map and isValid false; every other field
	 * starts null.
	 */
	public static PubSubJsonDataSetMessage.Builder builder() {
		return new PubSubJsonDataSetMessage.Builder();
	}

	/**
	 * Entries are copied one at a time into the new builder's own HashMap, so further puts on the
	 * builder leave this message untouched. Example: from a message with fields a and b, calling
	 * putDataSetFields("c", v) and then build gives a message with three fields while this one
	 * keeps two.
	 */
	public PubSubJsonDataSetMessage.Builder toBuilder() {
		final PubSubJsonDataSetMessage.Builder builder = builder();
		builder.setEncoded(encoded);
		builder.setDataSetClassId(dataSetClassId);
		for (final Map.Entry<String, PubSubDataValue> entry : dataSetFields
				.entrySet()) {
			builder.putDataSetFields(entry.getKey(), entry.getValue());
		}
		builder.setDataSetMessageType(dataSetMessageType);
		builder.setDataSetMetaData(dataSetMetaData);
		builder.setDataSetWriterId(dataSetWriterId);
		builder.setError(error);
		builder.setFieldEncodingType(fieldEncodingType);
		builder.setIsValid(isValid);
		builder.setMajorVersion(majorVersion);
		builder.setMinorVersion(minorVersion);
		builder.setPicoSeconds(picoSeconds);
		builder.setStatus(status);
		builder.setTimestamp(timestamp);
		builder.setMessageSequenceNumber(messageSequenceNumber);
		builder.setPublisherId(publisherId);
		return builder;
	}

	/**
	 * Two messages are equal when they are the same class and every one of the sixteen fields
	 * matches under StructureUtils.scalarOrArrayEquals, checked in declaration order and stopping
	 * at the first mismatch.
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

		final PubSubJsonDataSetMessage that = (PubSubJsonDataSetMessage) obj;

		// field comparison
		if (!StructureUtils.scalarOrArrayEquals(this.encoded, that.encoded)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetClassId,
				that.dataSetClassId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetFields,
				that.dataSetFields)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(dataSetMessageType,
				that.dataSetMessageType)) {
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
		if (!StructureUtils.scalarOrArrayEquals(error, that.error)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(fieldEncodingType,
				that.fieldEncodingType)) {
			return false;
		}
		// The primitive isValid is autoboxed to Boolean for this call.
		if (!StructureUtils.scalarOrArrayEquals(isValid, that.isValid)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(majorVersion,
				that.majorVersion)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(minorVersion,
				that.minorVersion)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(picoSeconds,
				that.picoSeconds)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(status, that.status)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(timestamp, that.timestamp)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(messageSequenceNumber,
				that.messageSequenceNumber)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(publisherId,
				that.publisherId)) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes the same fields in the same order as equals compares them, so equal messages give
	 * equal hashes; adding a field to one method without the other breaks that contract.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(encoded, dataSetClassId, dataSetFields,
				dataSetMessageType, dataSetMetaData, dataSetWriterId, error,
				fieldEncodingType, isValid, majorVersion, minorVersion,
				picoSeconds, status, timestamp, messageSequenceNumber,
				publisherId);
	}

	/**
	 * Prints every field, including the whole field map and the encoded bytes, so the string grows
	 * with the message size.
	 */
	@Override
	public String toString() {
		return "PubSubJsonDataSetMessage [ encoded=" + encoded
				+ " dataSetClassId=" + dataSetClassId + " dataSetFields="
				+ dataSetFields + " dataSetMessageType=" + dataSetMessageType
				+ " dataSetMetaData=" + dataSetMetaData + " dataSetWriterId="
				+ dataSetWriterId + " error=" + error + " fieldEncodingType="
				+ fieldEncodingType + " isValid=" + isValid
				+ " majorVersion=" + majorVersion + " minorVersion="
				+ minorVersion + " picoSeconds=" + picoSeconds + " status="
				+ status + " timestamp=" + timestamp
				+ " messageSequenceNumber=" + messageSequenceNumber
				+ " publisherId=" + publisherId + "]";
	}

	/**
	 * Mutable accumulator for one message: each setter stores its argument and returns this for
	 * chaining. It has no synchronization, so one builder should be filled from a single thread.
	 * build may be called repeatedly, each time taking a fresh snapshot of the current state.
	 */
	public static final class Builder
			implements
				PubSubDataSetMessage.Builder<Builder>,
				PubSubJsonMessageContent.Builder<Builder> {
		protected ByteString encoded;

		protected UUID dataSetClassId;

		/**
		 * Created once per builder and never replaced; putDataSetFields adds into it and build
		 * copies it.
		 */
		protected Map<String, PubSubDataValue> dataSetFields = new HashMap<String, PubSubDataValue>();

		protected PubSubDataSetMessageType dataSetMessageType;

		protected PubSubDataSetMetaDataConf dataSetMetaData;

		protected UnsignedShort dataSetWriterId;

		protected Exception error;

		protected PubSubFieldEncodingType fieldEncodingType;

		protected boolean isValid;

		protected UnsignedInteger majorVersion;

		protected UnsignedInteger minorVersion;

		protected UnsignedShort picoSeconds;

		protected StatusCode status;

		protected DateTime timestamp;

		protected UnsignedInteger messageSequenceNumber;

		protected PublisherId publisherId;

		protected Builder() {
		}

		public ByteString getEncoded() {
			return this.encoded;
		}

		public UUID getDataSetClassId() {
			return this.dataSetClassId;
		}

		/**
		 * Returns the live mutable map, not a copy, so changes made through it show up in the next
		 * build.
		 */
		public Map<String, PubSubDataValue> getDataSetFields() {
			return this.dataSetFields;
		}

		public PubSubDataSetMessageType getDataSetMessageType() {
			return this.dataSetMessageType;
		}

		public PubSubDataSetMetaDataConf getDataSetMetaData() {
			return this.dataSetMetaData;
		}

		public UnsignedShort getDataSetWriterId() {
			return this.dataSetWriterId;
		}

		public Exception getError() {
			return this.error;
		}

		public PubSubFieldEncodingType getFieldEncodingType() {
			return this.fieldEncodingType;
		}

		public boolean getIsValid() {
			return this.isValid;
		}

		public UnsignedInteger getMajorVersion() {
			return this.majorVersion;
		}

		public UnsignedInteger getMinorVersion() {
			return this.minorVersion;
		}

		public UnsignedShort getPicoSeconds() {
			return this.picoSeconds;
		}

		public StatusCode getStatus() {
			return this.status;
		}

		public DateTime getTimestamp() {
			return this.timestamp;
		}

		public UnsignedInteger getMessageSequenceNumber() {
			return this.messageSequenceNumber;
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
		public Builder setDataSetClassId(UUID dataSetClassId) {
			this.dataSetClassId = dataSetClassId;
			return this;
		}

		/**
		 * Adds or replaces one field, so a repeated key keeps only the last value: putting "t"
		 * with 1 and then 2 builds a message whose "t" maps to 2. The backing HashMap accepts null
		 * keys and values.
		 */
		@Override
		public Builder putDataSetFields(String key, PubSubDataValue value) {
			this.dataSetFields.put(key, value);
			return this;
		}

		@Override
		public Builder setDataSetMessageType(
				PubSubDataSetMessageType dataSetMessageType) {
			this.dataSetMessageType = dataSetMessageType;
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

		@Override
		public Builder setError(Exception error) {
			this.error = error;
			return this;
		}

		@Override
		public Builder setFieldEncodingType(
				PubSubFieldEncodingType fieldEncodingType) {
			this.fieldEncodingType = fieldEncodingType;
			return this;
		}

		@Override
		public Builder setIsValid(boolean isValid) {
			this.isValid = isValid;
			return this;
		}

		@Override
		public Builder setMajorVersion(UnsignedInteger majorVersion) {
			this.majorVersion = majorVersion;
			return this;
		}

		@Override
		public Builder setMinorVersion(UnsignedInteger minorVersion) {
			this.minorVersion = minorVersion;
			return this;
		}

		@Override
		public Builder setPicoSeconds(UnsignedShort picoSeconds) {
			this.picoSeconds = picoSeconds;
			return this;
		}

		@Override
		public Builder setStatus(StatusCode status) {
			this.status = status;
			return this;
		}

		@Override
		public Builder setTimestamp(DateTime timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public Builder setMessageSequenceNumber(
				UnsignedInteger messageSequenceNumber) {
			this.messageSequenceNumber = messageSequenceNumber;
			return this;
		}

		public Builder setPublisherId(PublisherId publisherId) {
			this.publisherId = publisherId;
			return this;
		}

		/**
		 * Because the constructor copies the map, building twice and then adding a field changes
		 * neither built message. No field is required, so values whose setters were never called
		 * stay null, and isValid stays false.
		 */
		public PubSubJsonDataSetMessage build() {
			return new PubSubJsonDataSetMessage(encoded, dataSetClassId,
					dataSetFields, dataSetMessageType, dataSetMetaData,
					dataSetWriterId, error, fieldEncodingType, isValid,
					majorVersion, minorVersion, picoSeconds, status, timestamp,
					messageSequenceNumber, publisherId);
		}
	}
}
