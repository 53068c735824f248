package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.BitField;

/**
 * Unsigned 32-bit integer, the OPC UA built-in type UInt32 (0 to 4294967295L). Values outside the
 * range are refused with an IllegalArgumentException.
 */
public final class UnsignedInteger extends Number implements Comparable<UnsignedInteger>, BitField {

	private static final long serialVersionUID = 1L;

	public static final long L_MIN_VALUE = 0;
	public static final long L_MAX_VALUE = 4294967295L;

	/** The values 0 to 255, so that valueOf returns the same instance for them. */
	private static final UnsignedInteger[] CACHE = new UnsignedInteger[256];

	static {
		// Only 0 to 255 are cached. Larger values are new instances each time, so compare them
		// with equals, not ==.
		for (int i = 0; i < CACHE.length && i <= L_MAX_VALUE; i++)
			CACHE[i] = new UnsignedInteger(i);
	}

	/**
	 * These must stay after the static block. Before it the cache is empty, and MAX_VALUE is never
	 * cached.
	 */
	public static final UnsignedInteger MIN_VALUE = valueOf(L_MIN_VALUE);
	public static final UnsignedInteger MAX_VALUE = valueOf(L_MAX_VALUE);
	public static final UnsignedInteger ZERO = MIN_VALUE;
	public static final UnsignedInteger ONE = valueOf(1);

	/**
	 * Returns the value whose 32 bits are the given bits, e.g. -1 gives the maximum value.
	 *
	 * @param bits the bits as a signed value
	 * @return the unsigned value
	 */
	public static UnsignedInteger getFromBits(int bits) {
		// The long mask is needed. With an int mask a negative value would stay negative and be
		// refused, while here -1 gives 4294967295 and 0x80000000 gives 2147483648.
		return valueOf(bits & 0xFFFFFFFFL);
	}

	/**
	 * @param value a value in the range 0 to 4294967295L
	 * @return the unsigned value
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public static UnsignedInteger valueOf(long value) {
		if (value >= 0 && value < CACHE.length && CACHE[(int) value] != null)
			return CACHE[(int) value];
		return new UnsignedInteger(value);
	}

	/**
	 * Parses a decimal string.
	 *
	 * @param s the string
	 * @return the unsigned value
	 * @throws NumberFormatException if the string is not a number
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public static UnsignedInteger parseUnsignedInteger(String s) {
		// Parsing as a long lets "4294967296" reach the range check, which throws
		// IllegalArgumentException rather than NumberFormatException.
		return valueOf(Long.parseLong(s.trim()));
	}

	/**
	 * Parses a decimal string, as {@link #parseUnsignedInteger(String)}.
	 *
	 * @param s the string
	 * @return the unsigned value
	 */
	public static UnsignedInteger valueOf(String s) {
		return parseUnsignedInteger(s);
	}

	private final long value;

	/**
	 * @param value a value in the range 0 to 4294967295L
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedInteger(long value) {
		if (value < L_MIN_VALUE || value > L_MAX_VALUE)
			throw new IllegalArgumentException("Value " + value + " is out of the range of UnsignedInteger [0, " + L_MAX_VALUE + "]");
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @return the 32 bits as a signed int
	 */
	public int toBits() {
		// Values above Integer.MAX_VALUE become negative, e.g. 4294967295 gives -1.
		return (int) value;
	}

	/**
	 * @param mask bits
	 * @return the bitwise AND of this value and the mask
	 */
	public UnsignedInteger and(int mask) {
		// The operation runs on the 32 bits and the result is mapped back, so a mask such as
		// 0x80000000 works.
		return getFromBits((int) value & mask);
	}

	/**
	 * @param mask bits
	 * @return the bitwise OR of this value and the mask
	 */
	public UnsignedInteger or(int mask) {
		return getFromBits((int) value | mask);
	}

	/**
	 * @param bitPosition the position of the bit, 0 being the least significant
	 * @return true if the bit is set; false for a position outside 0 to 32-1
	 */
	@Override
	public boolean isBitSet(int bitPosition) {
		return bitPosition >= 0 && bitPosition < 32 && ((value >> bitPosition) & 1) != 0;
	}

	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long longValue() {
		return value;
	}

	@Override
	public float floatValue() {
		return value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	public int compareTo(UnsignedInteger other) {
		// Compares the long values, so 4294967295 sorts above 1 even though its int bits are -1.
		return Long.compare(value, other.value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UnsignedInteger && ((UnsignedInteger) obj).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
