/*
 * Checks that DateTime counts 100-nanosecond ticks since 1601, how it converts to and from Unix
 * milliseconds, and that its text form parses back.
 */
package com.galbevo.ua.stack.builtintypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DateTimeTest {

	@Test
	void ticksSince1601() throws Exception {
		// Unix millisecond 0 corresponds to 116444736000000000 ticks after the start of 1601.
		assertEquals(116444736000000000L, DateTime.fromMillis(0).getValue());
		assertEquals("1601-01-01T00:00:00Z", DateTime.MIN_VALUE.toString());
		final DateTime t = DateTime.parseDateTime("2024-05-01T12:00:00.1234567Z");
		assertEquals(1714564800123L, t.getMilliSeconds());
		// The fraction .1234567 gives 123 whole milliseconds plus 4567 ticks, and each millisecond
		// is 10000 ticks.
		assertEquals(1714564800123L * 10000 + 4567 + 116444736000000000L, t.getValue());
		assertEquals(t, DateTime.parseDateTime(t.toString()));
		assertThrows(java.text.ParseException.class, () -> DateTime.parseDateTime("yesterday"));
	}
}
