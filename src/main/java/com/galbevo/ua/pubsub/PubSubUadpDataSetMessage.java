/*
 * Immutable value object for one UADP data set message. It holds the encoded bytes, named field
 * values, writer id, message type, metadata, versions, status, timestamp with picoseconds,
 * sequence number, a validity flag and any error. Instances come only from Builder.build, which
 * hands every builder field to the private constructor. toBuilder copies them all back so a
 * message can be altered and rebuilt. equals, hashCode and toString each cover all fifteen fields
 * in declaration order.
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

public final class PubSubUadpDataSetMessage implements PubSubDataSetMessage, PubSubUadpMessageContent {
	/**
	 * The encoded bytes are stored beside the separate field values, and nothing in this class
	 * keeps the two in step; setting one through the builder leaves the other as it was.
	 */
	private final ByteString encoded;
	private final UUID dataSetClassId;
	/**
	 * Never null for instances made through Builder, because the builder starts with an empty map
	 * and the constructor is private.
	 */
	private final Map<String, PubSubDataValue> dataSetFields;
	private final PubSubDataSetMessageType dataSetMessageType;
	private final PubSubDataSetMetaDataConf dataSetMetaData;
	private final UnsignedShort dataSetWriterId;
	private final Exception error;
	private final PubSubFieldEncodingType fieldEncodingType;
	private final boolean isValid;
	private final UnsignedInteger majorVersion;
	private final UnsignedInteger minorVersion;
	private final UnsignedShort picoSeconds;
	private final StatusCode status;
	private final DateTime timestamp;
	private final UnsignedShort messageSequenceNumber;

	private PubSubUadpDataSetMessage(ByteString encoded, UUID dataSetClassId, Map<String, PubSubDataValue> dataSetFields,
			PubSubDataSetMessageType dataSetMessageType, PubSubDataSetMetaDataConf dataSetMetaData, UnsignedShort dataSetWriterId, Exception error,
			PubSubFieldEncodingType fieldEncodingType, boolean isValid, UnsignedInteger majorVersion, UnsignedInteger minorVersion,
			UnsignedShort picoSeconds, StatusCode status, DateTime timestamp, UnsignedShort messageSequenceNumber) {
		this.encoded = encoded;
		this.dataSetClassId = dataSetClassId;
		// The map is copied into a new HashMap before wrapping, so later puts on the builder never
		// reach this message and callers cannot modify the returned map. The copy keeps no
		// insertion order, so toString may list fields in a different order than they were put.
		this.dataSetFields = Collections.unmodifiableMap(new HashMap<>(dataSetFields));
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
	}

	@Override
	public ByteString getEncoded() {
		return this.encoded;
	}

	@Override
	public UUID getDataSetClassId() {
		return this.dataSetClassId;
	}

	@Override
	public Map<String, PubSubDataValue> getDataSetFields() {
		return this.dataSetFields;
	}

	@Override
	public PubSubDataSetMessageType getDataSetMessageType() {
		return this.dataSetMessageType;
	}

	@Override
	public PubSubDataSetMetaDataConf getDataSetMetaData() {
		return this.dataSetMetaData;
	}

	@Override
	public UnsignedShort getDataSetWriterId() {
		return this.dataSetWriterId;
	}

	@Override
	public Exception getError() {
		return this.error;
	}

	@Override
	public PubSubFieldEncodingType getFieldEncodingType() {
		return this.fieldEncodingType;
	}

	@Override
	public boolean getIsValid() {
		return this.isValid;
	}

	@Override
	public UnsignedInteger getMajorVersion() {
		return this.majorVersion;
	}

	@Override
	public UnsignedInteger getMinorVersion() {
		return this.minorVersion;
	}

	@Override
	public UnsignedShort getPicoSeconds() {
		return this.picoSeconds;
	}

	@Override
	public StatusCode getStatus() {
		return this.status;
	}

	@Override
	public DateTime getTimestamp() {
		return this.timestamp;
	}

	public UnsignedShort getMessageSequenceNumber() {
		return this.messageSequenceNumber;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Builder toBuilder() {
		Builder builder = builder();
		builder.setEncoded(this.encoded);
		builder.setDataSetClassId(this.dataSetClassId);
		// Each entry goes into the new builder's own map, so edits to the builder leave this
		// message's map untouched; the other fields are handed over as the same references, not
		// copies.
		for (Map.Entry<String, PubSubDataValue> entry : this.dataSetFields.entrySet()) {
			builder.putDataSetFields(entry.getKey(), entry.getValue());
		}
		builder.setDataSetMessageType(this.dataSetMessageType);
		builder.setDataSetMetaData(this.dataSetMetaData);
		builder.setDataSetWriterId(this.dataSetWriterId);
		builder.setError(this.error);
		builder.setFieldEncodingType(this.fieldEncodingType);
		builder.setIsValid(this.isValid);
		builder.setMajorVersion(this.majorVersion);
		builder.setMinorVersion(this.minorVersion);
		builder.setPicoSeconds(this.picoSeconds);
		builder.setStatus(this.status);
		builder.setTimestamp(this.timestamp);
		builder.setMessageSequenceNumber(this.messageSequenceNumber);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity, null and exact-class checks come first, so the cast below cannot fail.
		// Fields are then compared in declaration order, and the first mismatch returns false.
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		PubSubUadpDataSetMessage other = (PubSubUadpDataSetMessage) obj;

		if (!StructureUtils.scalarOrArrayEquals(this.encoded, other.encoded)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.dataSetClassId, other.dataSetClassId)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.dataSetFields, other.dataSetFields)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.dataSetMessageType, other.dataSetMessageType)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.dataSetMetaData, other.dataSetMetaData)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, other.dataSetWriterId)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.error, other.error)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.fieldEncodingType, other.fieldEncodingType)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.isValid, other.isValid)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.majorVersion, other.majorVersion)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.minorVersion, other.minorVersion)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.picoSeconds, other.picoSeconds)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.status, other.status)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.timestamp, other.timestamp)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(this.messageSequenceNumber, other.messageSequenceNumber)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so a field added to the class must be added here, in
		// equals, in toBuilder and in toString together.
		return StructureUtils.hashCode(
				this.encoded,
				this.dataSetClassId,
				this.dataSetFields,
				this.dataSetMessageType,
				this.dataSetMetaData,
				this.dataSetWriterId,
				this.error,
				this.fieldEncodingType,
				this.isValid,
				this.majorVersion,
				this.minorVersion,
				this.picoSeconds,
				this.status,
				this.timestamp,
				this.messageSequenceNumber
		);
	}

	@Override
	public String toString() {
		// Produces one line with fields separated by single spaces and no space before the closing
		// bracket. Unset references print as null, so a message from a bare builder begins
		// "PubSubUadpDataSetMessage [ encoded=null dataSetClassId=null dataSetFields={}" and shows
		// "isValid=false" before ending "messageSequenceNumber=null]".
		StringBuilder sb = new StringBuilder();
		sb.append("PubSubUadpDataSetMessage [ ");

		sb.append("encoded=").append(this.encoded);
		sb.append(" dataSetClassId=").append(this.dataSetClassId);
		sb.append(" dataSetFields=").append(this.dataSetFields);
		sb.append(" dataSetMessageType=").append(this.dataSetMessageType);
		sb.append(" dataSetMetaData=").append(this.dataSetMetaData);
		sb.append(" dataSetWriterId=").append(this.dataSetWriterId);
		sb.append(" error=").append(this.error);
		sb.append(" fieldEncodingType=").append(this.fieldEncodingType);
		sb.append(" isValid=").append(this.isValid);
		sb.append(" majorVersion=").append(this.majorVersion);
		sb.append(" minorVersion=").append(this.minorVersion);
		sb.append(" picoSeconds=").append(this.picoSeconds);
		sb.append(" status=").append(this.status);
		sb.append(" timestamp=").append(this.timestamp);
		sb.append(" messageSequenceNumber=").append(this.messageSequenceNumber);

		sb.append("]");
		return sb.toString();
	}

	/**
	 * Mutable accumulator for the fifteen message fields; every setter returns this for chaining,
	 * and build may be called any number of times.
	 */
	public static final class Builder implements PubSubDataSetMessage.Builder<Builder>, PubSubUadpMessageContent.Builder<Builder> {
		protected ByteString encoded;
		protected UUID dataSetClassId;
		/**
		 * Starts empty rather than null, so build and toBuilder never hand a null map to the
		 * HashMap copy constructor.
		 */
		protected Map<String, PubSubDataValue> dataSetFields = new HashMap<>();
		protected PubSubDataSetMessageType dataSetMessageType;
		protected PubSubDataSetMetaDataConf dataSetMetaData;
		protected UnsignedShort dataSetWriterId;
		protected Exception error;
		protected PubSubFieldEncodingType fieldEncodingType;
		/**
		 * A primitive, so it is never null; a message built without calling setIsValid reports
		 * false.
		 */
		protected boolean isValid;
		protected UnsignedInteger majorVersion;
		protected UnsignedInteger minorVersion;
		protected UnsignedShort picoSeconds;
		protected StatusCode status;
		protected DateTime timestamp;
		protected UnsignedShort messageSequenceNumber;

		protected Builder() {
		}

		public ByteString getEncoded() {
			return this.encoded;
		}

		public UUID getDataSetClassId() {
			return this.dataSetClassId;
		}

		public Map<String, PubSubDataValue> getDataSetFields() {
			// Returns the live map, so entries put through it are included by the next build.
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

		public UnsignedShort getMessageSequenceNumber() {
			return this.messageSequenceNumber;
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

		@Override
		public Builder putDataSetFields(String key, PubSubDataValue value) {
			this.dataSetFields.put(key, value);
			return this;
		}

		@Override
		public Builder setDataSetMessageType(PubSubDataSetMessageType dataSetMessageType) {
			this.dataSetMessageType = dataSetMessageType;
			return this;
		}

		@Override
		public Builder setDataSetMetaData(PubSubDataSetMetaDataConf dataSetMetaData) {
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
		public Builder setFieldEncodingType(PubSubFieldEncodingType fieldEncodingType) {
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

		public Builder setMessageSequenceNumber(UnsignedShort messageSequenceNumber) {
			this.messageSequenceNumber = messageSequenceNumber;
			return this;
		}

		/**
		 * The constructor copies the current field map, so later changes to this builder do not
		 * alter messages already built.
		 */
		public PubSubUadpDataSetMessage build() {
			return new PubSubUadpDataSetMessage(this.encoded, this.dataSetClassId, this.dataSetFields, this.dataSetMessageType, this.dataSetMetaData,
					this.dataSetWriterId, this.error, this.fieldEncodingType, this.isValid, this.majorVersion, this.minorVersion, this.picoSeconds,
					this.status, this.timestamp, this.messageSequenceNumber);
		}
	}
}
