package com.galbevo.ua.stack.utils;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Arrays;

/**
 * An index range (OPC UA Part 4, 7.27): for each array dimension a single index "3" or a range
 * "2:5" (begin below end), dimensions separated by commas, e.g. "1:2,0:3". The empty range selects
 * the whole value.
 */
public class NumericRange {

	/**
	 * Returned by parse for null and "", and equal to any range with no dimensions.
	 */
	private static final NumericRange EMPTY = new NumericRange(new Dimension[0]);

	/**
	 * The range of one dimension, from begin to end inclusive.
	 */
	public static class Dimension {
		private final int begin;
		private final int end;

		public Dimension(int begin, int end) {
			this.begin = begin;
			this.end = end;
		}

		public int getBegin() {
			return begin;
		}

		public int getEnd() {
			return end;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Dimension && ((Dimension) obj).begin == begin && ((Dimension) obj).end == end;
		}

		@Override
		public int hashCode() {
			return 31 * begin + end;
		}

		@Override
		public String toString() {
			// A single index prints without a colon, so the string form parses back to an equal
			// range.
			return begin == end ? String.valueOf(begin) : begin + ":" + end;
		}
	}

	/**
	 * @return the empty range, which selects the whole value
	 */
	public static NumericRange getEmpty() {
		return EMPTY;
	}

	/**
	 * @param s the range, or null or "" for the empty range
	 * @return the range
	 * @throws ServiceResultException Bad_IndexRangeInvalid if the syntax is invalid
	 */
	public static NumericRange parse(String s) throws ServiceResultException {
		if (s == null || s.isEmpty())
			return EMPTY;
		// A limit of -1 keeps trailing empty parts, so "1," or "1:" is rejected rather than
		// silently shortened.
		final String[] parts = s.split(",", -1);
		final Dimension[] dimensions = new Dimension[parts.length];
		for (int i = 0; i < parts.length; i++) {
			final String[] bounds = parts[i].split(":", -1);
			try {
				if (bounds.length == 1) {
					final int index = parseIndex(bounds[0]);
					dimensions[i] = new Dimension(index, index);
				} else if (bounds.length == 2) {
					final int begin = parseIndex(bounds[0]);
					final int end = parseIndex(bounds[1]);
					// "2:2" is refused, because a single index is written as "2".
					if (begin >= end)
						throw new ServiceResultException(StatusCodes.Bad_IndexRangeInvalid,
								"The begin of a range must be less than its end: " + s);
					dimensions[i] = new Dimension(begin, end);
				} else
					throw new ServiceResultException(StatusCodes.Bad_IndexRangeInvalid, "Invalid index range: " + s);
			} catch (NumberFormatException e) {
				// An index too large for an int passes the digit check but fails parseInt, and
				// ends here as Bad_IndexRangeInvalid.
				throw new ServiceResultException(StatusCodes.Bad_IndexRangeInvalid, e, "Invalid index range: " + s);
			}
		}
		return new NumericRange(dimensions);
	}

	private static int parseIndex(String s) {
		// Only digits are accepted. Signs, spaces and empty bounds are refused, so an index is
		// never negative.
		if (s.isEmpty() || !s.chars().allMatch(Character::isDigit))
			throw new NumberFormatException("Not an index: '" + s + "'");
		return Integer.parseInt(s);
	}

	/**
	 * @param range a range, or null
	 * @return its string form, or null for null
	 */
	public static String toString(NumericRange range) {
		return range == null ? null : range.toString();
	}

	private final Dimension[] dimensions;

	public NumericRange(Dimension... dimensions) {
		// Copied so the caller's array cannot change the range later. getDimensions copies for the
		// same reason.
		this.dimensions = dimensions.clone();
	}

	public Dimension[] getDimensions() {
		return dimensions.clone();
	}

	public boolean isEmpty() {
		return dimensions.length == 0;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof NumericRange && Arrays.equals(dimensions, ((NumericRange) obj).dimensions);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(dimensions);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dimensions.length; i++)
			sb.append(i > 0 ? "," : "").append(dimensions[i]);
		return sb.toString();
	}
}
