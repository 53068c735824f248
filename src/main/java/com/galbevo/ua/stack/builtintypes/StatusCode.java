package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.core.StatusCodes;

/**
 * The OPC UA built-in type StatusCode, a 32-bit value (OPC UA Part 4, 7.39):
 * <ul>
 * <li>bits 31-30: severity, 00 Good, 01 Uncertain, 10 and 11 Bad</li>
 * <li>bits 27-16: sub-code</li>
 * <li>bit 15: structure changed, bit 14: semantics changed</li>
 * <li>bits 11-10: info type, 01 when the info bits below describe a data value</li>
 * <li>bits 9-8: limit bits (none, low, high, constant), bit 7: overflow</li>
 * <li>bits 4-0: historian bits (bits 1-0 raw/calculated/interpolated, 2 partial, 3 extra data, 4
 * multi value)</li>
 * </ul>
 */
public final class StatusCode {

	private static final int SEVERITY_MASK = 0xC0000000;
	private static final int SEVERITY_GOOD = 0x00000000;
	private static final int SEVERITY_UNCERTAIN = 0x40000000;
	/**
	 * The top bit makes this a negative int, which the masks and comparisons handle as plain bits.
	 */
	private static final int SEVERITY_BAD = 0x80000000;
	private static final int SUBCODE_MASK = 0x0FFF0000;

	public static final StatusCode GOOD = getFromBits(SEVERITY_GOOD);
	public static final StatusCode BAD = getFromBits(SEVERITY_BAD);

	/**
	 * @param bits the 32 bits
	 * @return the status code
	 */
	public static StatusCode getFromBits(int bits) {
		return new StatusCode(bits);
	}

	/**
	 * @param value the code, e.g. {@link StatusCodes#Bad_NodeIdUnknown}
	 * @return the status code
	 */
	public static StatusCode valueOf(UnsignedInteger value) {
		return new StatusCode(value);
	}

	private final int bits;

	/**
	 * @param value the code, e.g. {@link StatusCodes#Bad_NodeIdUnknown}
	 */
	public StatusCode(UnsignedInteger value) {
		// The 32 bits are kept as an int, so codes above Integer.MAX_VALUE, every Bad one, are
		// stored as negative values. A null value throws NullPointerException.
		this(value.intValue());
	}

	private StatusCode(int bits) {
		this.bits = bits;
	}

	public UnsignedInteger getValue() {
		return UnsignedInteger.getFromBits(bits);
	}

	public int getValueAsIntBits() {
		return bits;
	}

	/**
	 * @return the severity bits (31-30) and sub-code (27-16) without the info bits, as the
	 *         constants of {@link StatusCodes} have them
	 */
	public UnsignedInteger getCode() {
		// Masks out bits 29-28 and 15-0, e.g. 0x80340480 gives 0x80340000.
		return UnsignedInteger.getFromBits(bits & (SEVERITY_MASK | SUBCODE_MASK));
	}

	public int getSeverity() {
		// The bits are masked but not shifted, so a Bad severity gives a negative int.
		return bits & SEVERITY_MASK;
	}

	public boolean isGood() {
		return (bits & SEVERITY_MASK) == SEVERITY_GOOD;
	}

	public boolean isUncertain() {
		return (bits & SEVERITY_MASK) == SEVERITY_UNCERTAIN;
	}

	/**
	 * @return true for both Bad severities (10 and the reserved 11)
	 */
	public boolean isBad() {
		// Only bit 31 is tested, so both 10 and 11 count as Bad. isGood and isUncertain compare
		// both bits.
		return (bits & SEVERITY_BAD) != 0;
	}

	public boolean isNotGood() {
		return !isGood();
	}

	/**
	 * @param code a code such as {@link StatusCodes#Bad_Timeout}
	 * @return true if the severity and sub-code equal those of the code, whatever the info bits
	 */
	public boolean isStatusCode(UnsignedInteger code) {
		// XOR leaves set only the bits that differ. The mask then drops the info bits, so overflow
		// or limit bits never change the result.
		return ((bits ^ code.intValue()) & (SEVERITY_MASK | SUBCODE_MASK)) == 0;
	}

	@Override
	public boolean equals(Object obj) {
		// All 32 bits are compared, unlike isStatusCode, so codes that differ only in info bits
		// are not equal.
		return obj instanceof StatusCode && ((StatusCode) obj).bits == bits;
	}

	@Override
	public int hashCode() {
		return bits;
	}

	/**
	 * @return the symbolic name (or severity) and the hexadecimal value, e.g.
	 *         "Bad_NodeIdUnknown (0x80340000)"
	 */
	@Override
	public String toString() {
		// The lookup uses getCode so that info bits do not hide the symbolic name. The hex part
		// still shows all 32 bits.
		String name = StatusCodes.getStatusCodeErrorName(getCode());
		if (name == null)
			name = isGood() ? "GOOD" : isUncertain() ? "UNCERTAIN" : "BAD";
		return String.format("%s (0x%08X)", name, bits);
	}
}
