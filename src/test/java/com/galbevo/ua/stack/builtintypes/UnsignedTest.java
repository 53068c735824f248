/*
 * Checks the value ranges of the unsigned wrapper types and how their getFromBits methods read a
 * signed Java value as unsigned bits.
 */
package com.galbevo.ua.stack.builtintypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class UnsignedTest {

	@Test
	void rangesAndBits() {
		// Each valueOf or parse refuses values just outside its type: below zero, or one past the
		// maximum.
		assertThrows(IllegalArgumentException.class, () -> UnsignedByte.valueOf(256));
		assertThrows(IllegalArgumentException.class, () -> UnsignedByte.valueOf(-1));
		assertThrows(IllegalArgumentException.class, () -> UnsignedShort.valueOf(65536));
		assertThrows(IllegalArgumentException.class, () -> UnsignedInteger.valueOf(4294967296L));
		assertThrows(IllegalArgumentException.class, () -> UnsignedInteger.parseUnsignedInteger("-1"));
		assertThrows(IllegalArgumentException.class, () -> UnsignedLong.valueOf(BigInteger.ONE.shiftLeft(64)));
		assertThrows(IllegalArgumentException.class, () -> UnsignedLong.valueOf(-1));
		// All bits set, given as -1, read back as the maximum of each type; for 32 bits that is
		// 4294967295.
		assertEquals(UnsignedByte.MAX_VALUE, UnsignedByte.getFromBits(-1));
		assertEquals(UnsignedShort.MAX_VALUE, UnsignedShort.getFromBits(-1));
		assertEquals(4294967295L, UnsignedInteger.getFromBits(-1).longValue());
		assertEquals("18446744073709551615", UnsignedLong.getFromBits(-1).toString());
		// The unsigned maximum 2^64-1 compares greater than Long.MAX_VALUE 2^63-1, so the
		// comparison is unsigned and not on the signed bits.
		assertEquals(1, UnsignedLong.MAX_VALUE.compareTo(UnsignedLong.valueOf(Long.MAX_VALUE)));
	}
}
