/*
 * Checks that StructureUtils compares, hashes and clones values that may be scalars or nested
 * arrays, by content rather than by reference.
 */
package com.galbevo.ua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StructureUtilsTest {

	@Test
	void arraysAreEqualByContent() {
		assertTrue(StructureUtils.scalarOrArrayEquals(new int[][] { { 1, 2 }, { 3 } }, new int[][] { { 1, 2 }, { 3 } }));
		assertFalse(StructureUtils.scalarOrArrayEquals(new String[] { "a" }, new String[] { "b" }));
		// An empty array is not equal to null, while two nulls are equal.
		assertFalse(StructureUtils.scalarOrArrayEquals(new String[0], null));
		assertTrue(StructureUtils.scalarOrArrayEquals(null, null));
		assertEquals(StructureUtils.hashCode("a", new int[] { 1 }), StructureUtils.hashCode("a", new int[] { 1 }));
	}

	@Test
	void cloneCopiesNestedArrays() {
		final String[][] value = { { "x" }, { "y", "z" } };
		final String[][] copy = StructureUtils.clone(value);
		// The inner arrays are copied too, so changing copy[1] leaves value[1] as it was.
		assertNotSame(value[1], copy[1]);
		assertTrue(StructureUtils.scalarOrArrayEquals(value, copy));
	}
}
