package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.BitField;

import java.math.BigInteger;

/**
 * Unsigned 64-bit integer, the OPC UA built-in type UInt64 (0 to 18446744073709551615). The value
 * is held in the bits of a long. Values outside the range are refused with an
 * IllegalArgumentException.
 */
public final class UnsignedLong extends Number implements Comparable<UnsignedLong>, BitField {

	private static final long serialVersionUID = 1L;

	/**
	 * 2^64-1 as a BigInteger, for the range check and the error messages.
	 */
	private static final BigInteger MAX_BIG = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);

	public static final UnsignedLong MIN_VALUE = new UnsignedLong(0L);
	/**
	 * All 64 bits set: 18446744073709551615.
	 */
	public static final UnsignedLong MAX_VALUE = getFromBits(-1L);
	public static final UnsignedLong ZERO = MIN_VALUE;
	public static final UnsignedLong ONE = new UnsignedLong(1L);

	/**
	 * @param bits the 64 bits as a signed long; -1 gives the maximum value
	 * @return the unsigned value
	 */
	public static UnsignedLong getFromBits(long bits) {
		return new UnsignedLong(bits, true);
	}

	/**
	 * @param value a non-negative value
	 * @return the unsigned value
	 * @throws IllegalArgumentException if the value is negative
	 */
	public static UnsignedLong valueOf(long value) {
		return new UnsignedLong(value);
	}

	/**
	 * @param value a value in the range 0 to 2^64-1
	 * @return the unsigned value
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public static UnsignedLong valueOf(BigInteger value) {
		return new UnsignedLong(value);
	}

	/**
	 * @param s a decimal string
	 * @return the unsigned value
	 */
	public static UnsignedLong parseUnsignedLong(String s) {
		// Parsing through BigInteger accepts values above Long.MAX_VALUE. The constructor refuses
		// "-1" and anything over 2^64-1.
		return new UnsignedLong(new BigInteger(s.trim()));
	}

	/**
	 * Parses a decimal string, as {@link #parseUnsignedLong(String)}.
	 *
	 * @param s the string
	 * @return the unsigned value
	 */
	public static UnsignedLong valueOf(String s) {
		return parseUnsignedLong(s);
	}

	private final long bits;

	/**
	 * Every bit pattern is a valid value, so the flag only picks this unchecked overload.
	 */
	private UnsignedLong(long bits, boolean fromBits) {
		this.bits = bits;
	}

	/**
	 * @param value a non-negative value
	 * @throws IllegalArgumentException if the value is negative
	 */
	public UnsignedLong(long value) {
		// A negative long cannot be read here as a large unsigned value. Such values come through
		// the BigInteger constructor or getFromBits.
		if (value < 0)
			throw new IllegalArgumentException("Value " + value + " is out of the range of UnsignedLong [0, " + MAX_BIG + "]");
		this.bits = value;
	}

	/**
	 * @param value a value in the range 0 to 2^64-1
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedLong(BigInteger value) {
		if (value.signum() < 0 || value.compareTo(MAX_BIG) > 0)
			throw new IllegalArgumentException("Value " + value + " is out of the range of UnsignedLong [0, " + MAX_BIG + "]");
		// longValue keeps the low 64 bits, so 2^63 is stored as the bits of Long.MIN_VALUE.
		this.bits = value.longValue();
	}

	/**
	 * @return the 64 bits as a signed long
	 */
	public long toBits() {
		return bits;
	}

	/**
	 * @param bitPosition the position of the bit, 0 being the least significant
	 * @return true if the bit is set; false for a position outside 0 to 63
	 */
	@Override
	public boolean isBitSet(int bitPosition) {
		return bitPosition >= 0 && bitPosition < 64 && ((bits >>> bitPosition) & 1) != 0;
	}

	/**
	 * @return the value as a BigInteger
	 */
	public BigInteger bigIntegerValue() {
		// Going through the unsigned string keeps large values positive, e.g. bits -1 give
		// 18446744073709551615.
		return new BigInteger(Long.toUnsignedString(bits));
	}

	@Override
	public int intValue() {
		return (int) bits;
	}

	@Override
	public long longValue() {
		// These return the raw bits, so values above Long.MAX_VALUE come back negative.
		return bits;
	}

	@Override
	public float floatValue() {
		// Converted through BigInteger so that large values do not turn negative.
		return bigIntegerValue().floatValue();
	}

	@Override
	public double doubleValue() {
		return bigIntegerValue().doubleValue();
	}

	@Override
	public int compareTo(UnsignedLong other) {
		// Compares the bits as unsigned, so getFromBits(-1) sorts above ONE.
		return Long.compareUnsigned(bits, other.bits);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UnsignedLong && ((UnsignedLong) obj).bits == bits;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(bits);
	}

	@Override
	public String toString() {
		return Long.toUnsignedString(bits);
	}
}
