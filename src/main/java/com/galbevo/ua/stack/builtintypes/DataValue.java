package com.galbevo.ua.stack.builtintypes;

import java.util.Objects;

/**
 * The OPC UA built-in type DataValue: a value with its status code and the source and server
 * timestamps, each with a picoseconds part (0 to 9999) that refines it below 100 ns. A missing
 * value is the empty Variant, a missing status code is Good.
 */
public class DataValue implements Cloneable {

	/**
	 * value and statusCode are never null after construction, since the setters replace null.
	 * equals and isNull rely on this.
	 */
	private Variant value;
	private StatusCode statusCode;
	private DateTime sourceTimestamp;
	/**
	 * The setters store any value; the range 0 to 9999 is not checked here.
	 */
	private UnsignedShort sourcePicoseconds;
	private DateTime serverTimestamp;
	private UnsignedShort serverPicoseconds;

	/**
	 * An empty Good value without timestamps.
	 */
	public DataValue() {
		this(null, null, null, null, null, null);
	}

	public DataValue(Variant value) {
		this(value, null, null, null, null, null);
	}

	/**
	 * An empty value with the status code.
	 */
	public DataValue(StatusCode statusCode) {
		this(null, statusCode, null, null, null, null);
	}

	public DataValue(Variant value, StatusCode statusCode) {
		this(value, statusCode, null, null, null, null);
	}

	public DataValue(Variant value, StatusCode statusCode, DateTime sourceTimestamp, DateTime serverTimestamp) {
		this(value, statusCode, sourceTimestamp, null, serverTimestamp, null);
	}

	/**
	 * @param value the value, null for the empty Variant
	 * @param statusCode the status, null for Good
	 * @param sourceTimestamp the source timestamp or null
	 * @param sourcePicoseconds the picoseconds of the source timestamp or null
	 * @param serverTimestamp the server timestamp or null
	 * @param serverPicoseconds the picoseconds of the server timestamp or null
	 */
	public DataValue(Variant value, StatusCode statusCode, DateTime sourceTimestamp, UnsignedShort sourcePicoseconds,
			DateTime serverTimestamp, UnsignedShort serverPicoseconds) {
		// Set through the setters, so null becomes Variant.NULL and StatusCode.GOOD.
		setValue(value);
		setStatusCode(statusCode);
		this.sourceTimestamp = sourceTimestamp;
		this.sourcePicoseconds = sourcePicoseconds;
		this.serverTimestamp = serverTimestamp;
		this.serverPicoseconds = serverPicoseconds;
	}

	public Variant getValue() {
		return value;
	}

	/**
	 * @param value the value, null for the empty Variant
	 */
	public void setValue(Variant value) {
		this.value = value == null ? Variant.NULL : value;
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}

	/**
	 * @param statusCode the status, null for Good
	 */
	public void setStatusCode(StatusCode statusCode) {
		this.statusCode = statusCode == null ? StatusCode.GOOD : statusCode;
	}

	public DateTime getSourceTimestamp() {
		return sourceTimestamp;
	}

	public void setSourceTimestamp(DateTime sourceTimestamp) {
		this.sourceTimestamp = sourceTimestamp;
	}

	public UnsignedShort getSourcePicoseconds() {
		return sourcePicoseconds;
	}

	public void setSourcePicoseconds(UnsignedShort sourcePicoseconds) {
		this.sourcePicoseconds = sourcePicoseconds;
	}

	public DateTime getServerTimestamp() {
		return serverTimestamp;
	}

	public void setServerTimestamp(DateTime serverTimestamp) {
		this.serverTimestamp = serverTimestamp;
	}

	public UnsignedShort getServerPicoseconds() {
		return serverPicoseconds;
	}

	public void setServerPicoseconds(UnsignedShort serverPicoseconds) {
		this.serverPicoseconds = serverPicoseconds;
	}

	/**
	 * @return true when there is no value (the empty Variant), whatever the status and timestamps
	 */
	public boolean isNull() {
		return value.isEmpty();
	}

	/**
	 * A copy sharing the (immutable) value and timestamps.
	 */
	@Override
	public DataValue clone() {
		try {
			// A shallow copy: the clone shares the same value, status and timestamp objects.
			return (DataValue) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof DataValue))
			return false;
		final DataValue other = (DataValue) obj;
		// value and statusCode are compared without null checks because they are never null. new
		// DataValue() therefore equals a DataValue with an empty Variant and GOOD.
		return value.equals(other.value) && statusCode.equals(other.statusCode)
				&& Objects.equals(sourceTimestamp, other.sourceTimestamp)
				&& Objects.equals(sourcePicoseconds, other.sourcePicoseconds)
				&& Objects.equals(serverTimestamp, other.serverTimestamp)
				&& Objects.equals(serverPicoseconds, other.serverPicoseconds);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, keeping the two consistent.
		return Objects.hash(value, statusCode, sourceTimestamp, sourcePicoseconds, serverTimestamp, serverPicoseconds);
	}

	@Override
	public String toString() {
		// The picoseconds are left out when null, while null timestamps print as "null".
		return "DataValue(value=" + value + ", statusCode=" + statusCode + ", sourceTimestamp=" + sourceTimestamp
				+ (sourcePicoseconds == null ? "" : ", sourcePicoseconds=" + sourcePicoseconds) + ", serverTimestamp="
				+ serverTimestamp + (serverPicoseconds == null ? "" : ", serverPicoseconds=" + serverPicoseconds) + ")";
	}
}
