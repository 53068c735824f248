/*
 * Checks that option set types map each option to one bit of an unsigned byte, convert between
 * option sets, raw values and EnumSet, and that a builder adds and removes options of its own type
 * only.
 */
package com.galbevo.ua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.EventNotifierType;
import com.galbevo.ua.stack.core.EventNotifierType.Options;
import com.galbevo.ua.stack.core.UserConfigurationMask;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

class OptionSetTest {

	@Test
	void optionsAreBitsOfTheValue() {
		final EventNotifierType set = EventNotifierType.of(Options.HistoryRead, Options.HistoryWrite);
		assertEquals(UnsignedByte.valueOf(12), set.asBuiltInType());
		// of with a raw value returns the very same instance, so equal values share one object.
		assertSame(set, EventNotifierType.of(UnsignedByte.valueOf(12)));
		assertEquals(EnumSet.of(Options.HistoryRead, Options.HistoryWrite), set.toSet());
		assertTrue(set.contains(Options.HistoryRead));
		// contains with several options is true only when all of them are set.
		assertFalse(set.contains(Options.HistoryRead, Options.SubscribeToEvents));
		// Combining sets ORs their values, giving 12 again.
		assertEquals(set, EventNotifierType.of(EventNotifierType.of(Options.HistoryRead), EventNotifierType.of(Options.HistoryWrite)));
		// bit 1 has no option: it is kept in the value but is no option of the set
		assertEquals(EnumSet.noneOf(Options.class), EventNotifierType.of(UnsignedByte.valueOf(2)).toSet());
	}

	@Test
	void builderAddsAndRemovesOptions() {
		final EventNotifierType set = EventNotifierType.of(Options.HistoryRead);
		// Since 12 is HistoryRead plus HistoryWrite and 9 is SubscribeToEvents plus HistoryWrite,
		// HistoryWrite is bit 8, HistoryRead bit 4 and SubscribeToEvents bit 1, so 4 plus 1 plus 8
		// minus 4 gives 9.
		assertEquals(EventNotifierType.of(UnsignedByte.valueOf(9)),
				set.toBuilder().add(Options.SubscribeToEvents, Options.HistoryWrite).remove(Options.HistoryRead).build());
		// Options from another option set type, here UserConfigurationMask, are rejected.
		assertThrows(IllegalArgumentException.class, () -> set.toBuilder().add(UserConfigurationMask.Options.Disabled));
	}
}
