/*
 * Checks option-set types built from field flags: the bit value they produce, that builders return
 * shared instances, and contains. It also checks how JsonEncodingMode is chosen from the
 * field-encoding bits of a JSON content mask.
 */
package com.galbevo.ua.stack.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.encoding.json.JsonEncodingMode;

import org.junit.jupiter.api.Test;

class AccessLevelTypeTest {

	@Test
	void bitsRoundTripThroughSpecification() {
		final AccessLevelType set = AccessLevelType.of(AccessLevelType.Fields.CurrentRead, AccessLevelType.Fields.CurrentWrite);
		// CurrentRead and CurrentWrite together give 3, which makes them bits 1 and 2.
		assertEquals(UnsignedByte.valueOf(3), set.getAsBuiltInType());
		// assertSame requires the builder to return the very instance that `of` gave for the same
		// bits.
		assertSame(set, AccessLevelType.SPECIFICATION.toInstanceBuilder()
				.add(AccessLevelType.Fields.CurrentRead, AccessLevelType.Fields.CurrentWrite).build());
		// Removing CurrentRead (1) from 3 and adding HistoryRead gives 6, so HistoryRead is bit 4.
		assertSame(AccessLevelType.of(UnsignedByte.valueOf(6)),
				set.toBuilder().remove(AccessLevelType.Fields.CurrentRead).add(AccessLevelType.Fields.HistoryRead).build());
		// The specification is also registered under the class, so code that has only the class
		// can find it.
		assertSame(AccessLevelType.SPECIFICATION, InternalUaDataTypeSpecificationMappings.get(AccessLevelType.class));
		assertTrue(set.contains(AccessLevelType.CurrentRead));
		// contains with several flags is true only when all of them are set, and HistoryRead is
		// missing here.
		assertFalse(set.contains(AccessLevelType.CurrentRead, AccessLevelType.HistoryRead));
		// The extended type is backed by a UInt32, so bits above 8, such as 0x100, fit.
		assertEquals(UnsignedInteger.valueOf(0x100), AccessLevelExType.of(AccessLevelExType.Fields.NonatomicRead).getAsBuiltInType());
	}

	@Test
	void jsonEncodingModeFollowsFieldEncodingBits() {
		// 0x80 alone selects the reversible legacy mode, while 0x80 together with 0x800 (0x880)
		// selects compact. FieldEncoding2 alone selects verbose, and a null mask falls back to the
		// non-reversible legacy mode.
		assertEquals(JsonEncodingMode.COMPACT, JsonEncodingMode.from(JsonDataSetMessageContentMask.of(UnsignedInteger.valueOf(0x880))));
		assertEquals(JsonEncodingMode.VERBOSE, JsonEncodingMode.from(JsonDataSetMessageContentMask.of(JsonDataSetMessageContentMask.Fields.FieldEncoding2)));
		assertEquals(JsonEncodingMode.LEGACY_REVERSIBLE, JsonEncodingMode.from(JsonDataSetMessageContentMask.of(UnsignedInteger.valueOf(0x80))));
		assertEquals(JsonEncodingMode.LEGACY_NON_REVERSIBLE, JsonEncodingMode.from(null));
	}
}
