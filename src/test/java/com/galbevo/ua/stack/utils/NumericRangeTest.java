/*
 * Checks NumericRange.parse: null gives the empty range, "1:2,0:3" prints back unchanged, and each
 * malformed string throws.
 */
package com.galbevo.ua.stack.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.stack.common.ServiceResultException;

import org.junit.jupiter.api.Test;

class NumericRangeTest {

	@Test
	void parseRejectsInvalidRanges() throws ServiceResultException {
		assertEquals(NumericRange.getEmpty(), NumericRange.parse(null));
		assertEquals("1:2,0:3", NumericRange.parse("1:2,0:3").toString());
		// The cases are equal bounds, reversed bounds, a negative index, a missing upper bound, a
		// non-digit, an empty dimension and three parts.
		for (String bad : new String[] { "2:2", "3:1", "-1", "1:", "a", "1,,2", "1:2:3" })
			assertThrows(ServiceResultException.class, () -> NumericRange.parse(bad), bad);
	}
}
