package com.galbevo.ua.stack.builtintypes;

import java.text.ParseException;
import java.time.Instant;
import java.time.format.DateTimeParseException;

/**
 * The OPC UA built-in type DateTime: the number of 100 nanosecond intervals (ticks) since
 * 1601-01-01 00:00:00 UTC (OPC UA Part 6, 5.2.2.5).
 */
public final class DateTime implements Comparable<DateTime> {

	/** Ticks from 1601-01-01 to 1970-01-01. */
	public static final long OFFSET = 116444736000000000L;

	/** 1601-01-01 00:00:00 UTC, which the encodings also use for "no time". */
	public static final DateTime MIN_VALUE = new DateTime(0L);

	/** The largest time. */
	public static final DateTime MAX_VALUE = new DateTime(Long.MAX_VALUE);

	/**
	 * @return the current time
	 */
	public static DateTime currentTime() {
		return new DateTime();
	}

	/**
	 * @param millis milliseconds since 1970-01-01 UTC
	 * @return the time
	 */
	public static DateTime fromMillis(long millis) {
		// One millisecond is 10000 ticks, so fromMillis(0) gives OFFSET, which is 1970-01-01 00:00
		// UTC.
		return new DateTime(millis * 10000L + OFFSET);
	}

	/**
	 * @param instant an instant
	 * @return the time, with 100 ns resolution
	 */
	public static DateTime fromInstant(Instant instant) {
		// One second is 10000000 ticks and one tick is 100 ns. Nanoseconds below 100 are dropped,
		// so an instant of 1 s and 150 ns after 1970 gives OFFSET + 10000001.
		return new DateTime(instant.getEpochSecond() * 10000000L + instant.getNano() / 100 + OFFSET);
	}

	/**
	 * Parses an ISO 8601 time in UTC or with an offset, e.g. "2024-05-01T12:00:00.1234567Z" (an
	 * xs:dateTime of the XML encoding, also without a zone, which is read as UTC).
	 *
	 * @param s the string, or null
	 * @return the time, or null for null
	 * @throws ParseException if the string is not a time
	 */
	public static DateTime parseDateTime(String s) throws ParseException {
		if (s == null)
			return null;
		final String t = s.trim();
		try {
			return fromInstant(java.time.OffsetDateTime.parse(t).toInstant());
		} catch (DateTimeParseException e) {
			try {
				// Used only when there is no zone or offset. The local time is then read as UTC.
				return fromInstant(java.time.LocalDateTime.parse(t).toInstant(java.time.ZoneOffset.UTC));
			} catch (DateTimeParseException e2) {
				// The reported error index comes from the first, offset-based attempt.
				final ParseException pe = new ParseException("Invalid DateTime: " + s, e.getErrorIndex());
				pe.initCause(e);
				throw pe;
			}
		}
	}

	private final long value;

	/**
	 * The current time.
	 */
	public DateTime() {
		final Instant now = Instant.now();
		// Uses the same tick formula as fromInstant.
		this.value = now.getEpochSecond() * 10000000L + now.getNano() / 100 + OFFSET;
	}

	/**
	 * @param value ticks (100 ns) since 1601-01-01 UTC
	 */
	public DateTime(long value) {
		this.value = value;
	}

	/**
	 * @return ticks (100 ns) since 1601-01-01 UTC
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @return milliseconds since 1970-01-01 UTC
	 */
	public long getMilliSeconds() {
		// floorDiv rounds down for times before 1970, so ticks OFFSET - 1 give -1 ms, not 0.
		return Math.floorDiv(value - OFFSET, 10000L);
	}

	/**
	 * @return milliseconds since 1970-01-01 UTC
	 */
	public long getTimeInMillis() {
		return getMilliSeconds();
	}

	/**
	 * @return the instant, with 100 ns resolution
	 */
	public Instant toInstant() {
		final long ticks = value - OFFSET;
		// floorDiv and floorMod keep the nanos in [0, 999999900]. For example, ticks -1 give
		// second -1 plus 999999900 ns.
		return Instant.ofEpochSecond(Math.floorDiv(ticks, 10000000L), Math.floorMod(ticks, 10000000L) * 100);
	}

	@Override
	public int compareTo(DateTime o) {
		return Long.compare(value, o.value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DateTime && ((DateTime) obj).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	/**
	 * @return the time in ISO 8601 UTC form, e.g. "2024-05-01T12:00:00.1234567Z"
	 */
	@Override
	public String toString() {
		return toInstant().toString();
	}
}
