package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.BitField;

/**
 * Unsigned 8-bit integer, the OPC UA built-in type Byte (0 to 255). Values outside the
 * range are refused with an IllegalArgumentException.
 */
public final class UnsignedByte extends Number implements Comparable<UnsignedByte>, BitField {

	private static final long serialVersionUID = 1L;

	public static final int L_MIN_VALUE = 0;
	public static final int L_MAX_VALUE = 255;

	/** The values 0 to 255, so that valueOf returns the same instance for them. */
	private static final UnsignedByte[] CACHE = new UnsignedByte[256];

	static {
		// The whole range 0 to 255 fits in the cache, so every value has a shared instance.
		for (int i = 0; i < CACHE.length && i <= L_MAX_VALUE; i++)
			CACHE[i] = new UnsignedByte(i);
	}

	/**
	 * These must stay after the static block. Static initializers run in text order, and before it
	 * the cache is still empty.
	 */
	public static final UnsignedByte MIN_VALUE = valueOf(L_MIN_VALUE);
	public static final UnsignedByte MAX_VALUE = valueOf(L_MAX_VALUE);
	public static final UnsignedByte ZERO = MIN_VALUE;
	public static final UnsignedByte ONE = valueOf(1);

	/**
	 * Returns the value whose 8 bits are the given bits, e.g. -1 gives the maximum value.
	 *
	 * @param bits the bits as a signed value
	 * @return the unsigned value
	 */
	public static UnsignedByte getFromBits(int bits) {
		// Keeps the low 8 bits, e.g. -1 gives 255 and 256 gives 0.
		return valueOf(bits & 0xFF);
	}

	/**
	 * @param value a value in the range 0 to 255
	 * @return the unsigned value
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public static UnsignedByte valueOf(long value) {
		// A value with no cache entry goes on to the constructor, which throws when the value is
		// out of range.
		if (value >= 0 && value < CACHE.length && CACHE[(int) value] != null)
			return CACHE[(int) value];
		return new UnsignedByte(value);
	}

	/**
	 * Parses a decimal string.
	 *
	 * @param s the string
	 * @return the unsigned value
	 * @throws NumberFormatException if the string is not a number
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public static UnsignedByte parseUnsignedByte(String s) {
		// parseInt accepts a leading sign, so "-0" gives 0. "300" parses but then throws
		// IllegalArgumentException, and a null string throws NullPointerException.
		return valueOf(Integer.parseInt(s.trim()));
	}

	/**
	 * Parses a decimal string, as {@link #parseUnsignedByte(String)}.
	 *
	 * @param s the string
	 * @return the unsigned value
	 */
	public static UnsignedByte valueOf(String s) {
		return parseUnsignedByte(s);
	}

	private final int value;

	/**
	 * @param value a value in the range 0 to 255
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedByte(long value) {
		if (value < L_MIN_VALUE || value > L_MAX_VALUE)
			throw new IllegalArgumentException("Value " + value + " is out of the range of UnsignedByte [0, " + L_MAX_VALUE + "]");
		this.value = (int) value;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param bitPosition the position of the bit, 0 being the least significant
	 * @return true if the bit is set; false for a position outside 0 to 8-1
	 */
	@Override
	public boolean isBitSet(int bitPosition) {
		// Positions outside 0 to 7 give false instead of throwing.
		return bitPosition >= 0 && bitPosition < 8 && ((value >> bitPosition) & 1) != 0;
	}

	@Override
	public int intValue() {
		return value;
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
	public int compareTo(UnsignedByte other) {
		return Long.compare(value, other.value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UnsignedByte && ((UnsignedByte) obj).value == value;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
