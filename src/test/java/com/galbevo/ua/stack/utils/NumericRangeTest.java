package com.galbevo.ua.stack.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.stack.common.ServiceResultException;

import org.junit.jupiter.api.Test;

class NumericRangeTest {

	@Test
	void parseRejectsInvalidRanges() throws ServiceResultException {
		assertEquals(NumericRange.getEmpty(), NumericRange.parse(null));
		assertEquals("1:2,0:3", NumericRange.parse("1:2,0:3").toString());
		for (String bad : new String[] { "2:2", "3:1", "-1", "1:", "a", "1,,2", "1:2:3" })
			assertThrows(ServiceResultException.class, () -> NumericRange.parse(bad), bad);
	}

	@Test
	void readAndWriteArrayRanges() throws ServiceResultException {
		final int[][] matrix = { { 1, 2, 3 }, { 4, 5, 6 } };
		assertArrayEquals(new int[][] { { 5, 6 } },
				(int[][]) MultiDimensionArrayUtils.getArrayRange(matrix, NumericRange.parse("1,1:5")));
		assertArrayEquals(new String[] { "bc" },
				(String[]) MultiDimensionArrayUtils.getArrayRange(new String[] { "x", "abcd" }, NumericRange.parse("1,1:2")));
		assertThrows(IllegalArgumentException.class,
				() -> MultiDimensionArrayUtils.getArrayRange(new int[2], NumericRange.parse("2")));
		final int[][] written = (int[][]) MultiDimensionArrayUtils.setArrayRange(matrix, new int[][] { { 9, 9 } },
				NumericRange.parse("0,1:2"));
		assertArrayEquals(new int[][] { { 1, 9, 9 }, { 4, 5, 6 } }, written);
		assertEquals(2, matrix[0][1]);
		assertThrows(IllegalArgumentException.class, () -> MultiDimensionArrayUtils.setArrayRange(matrix,
				new int[][] { { 9 } }, NumericRange.parse("0,1:2")));
	}
}
