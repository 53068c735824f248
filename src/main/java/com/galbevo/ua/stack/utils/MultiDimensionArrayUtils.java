package com.galbevo.ua.stack.utils;

import com.galbevo.ua.stack.builtintypes.ByteString;

import java.lang.reflect.Array;

/**
 * Conversions between multi-dimensional (nested) Java arrays and the flat arrays with dimension
 * lengths in which OPC UA encodes them. The flat order has the last index varying fastest (OPC UA
 * Part 6, 5.2.2.16).
 */
public class MultiDimensionArrayUtils {

	/**
	 * @param clazz a class, possibly of a nested array
	 * @return the innermost component class, or the class itself if it is not an array
	 */
	public static Class<?> getComponentType(Class<?> clazz) {
		Class<?> c = clazz;
		while (c.isArray())
			c = c.getComponentType();
		return c;
	}

	/**
	 * @param array a rectangular (nested) array
	 * @return the length of each dimension, read along the first elements
	 */
	public static int[] getArrayLengths(Object array) {
		int dims = 0;
		for (Class<?> c = array.getClass(); c.isArray(); c = c.getComponentType())
			dims++;
		final int[] lengths = new int[dims];
		Object level = array;
		for (int i = 0; i < dims; i++) {
			lengths[i] = level == null ? 0 : Array.getLength(level);
			level = lengths[i] > 0 && i < dims - 1 ? Array.get(level, 0) : null;
		}
		return lengths;
	}

	/**
	 * Flattens a rectangular (nested) array.
	 *
	 * @param array the nested array
	 * @return a one-dimensional array of the innermost component type
	 */
	public static Object muxArray(Object array) {
		final int[] lengths = getArrayLengths(array);
		int total = 1;
		for (int l : lengths)
			total *= l;
		final Object result = Array.newInstance(getComponentType(array.getClass()), total);
		mux(array, 0, lengths, result, new int[] { 0 });
		return result;
	}

	private static void mux(Object array, int dim, int[] lengths, Object result, int[] pos) {
		for (int i = 0; i < lengths[dim]; i++) {
			final Object element = Array.get(array, i);
			if (dim == lengths.length - 1)
				Array.set(result, pos[0]++, element);
			else
				mux(element, dim + 1, lengths, result, pos);
		}
	}

	/**
	 * Builds a nested array from a flat one.
	 *
	 * @param array the one-dimensional array
	 * @param lengths the length of each dimension; their product must be the array length
	 * @return the nested array with the component type of the flat one
	 * @throws IllegalArgumentException if the lengths do not match the array
	 */
	public static Object demuxArray(Object array, int[] lengths) {
		int total = 1;
		for (int l : lengths)
			total *= l;
		if (total != Array.getLength(array))
			throw new IllegalArgumentException("Array length " + Array.getLength(array)
					+ " does not match the dimensions " + java.util.Arrays.toString(lengths));
		final Object result = Array.newInstance(array.getClass().getComponentType(), lengths);
		demux(array, result, 0, lengths, new int[] { 0 });
		return result;
	}

	private static void demux(Object flat, Object target, int dim, int[] lengths, int[] pos) {
		for (int i = 0; i < lengths[dim]; i++) {
			if (dim == lengths.length - 1)
				Array.set(target, i, Array.get(flat, pos[0]++));
			else
				demux(flat, Array.get(target, i), dim + 1, lengths, pos);
		}
	}

	/**
	 * Selects the part of a value that an index range names (OPC UA Part 4, 7.27): one range per
	 * array dimension; a further range applies to the String or ByteString elements. A range end
	 * beyond the value is cut to its end.
	 *
	 * @param value an array (possibly nested), a String or a ByteString
	 * @param range the range, with at least one dimension
	 * @return the selected part, of the same type as the value
	 * @throws IllegalArgumentException if a range starts beyond the value or has more dimensions
	 *             than the value
	 */
	public static Object getArrayRange(Object value, NumericRange range) {
		return getRange(value, range.getDimensions(), 0);
	}

	private static Object getRange(Object value, NumericRange.Dimension[] dims, int d) {
		if (d == dims.length)
			return value;
		final int begin = dims[d].getBegin();
		if (value instanceof String) {
			final String s = (String) value;
			checkBegin(begin, s.length());
			return s.substring(begin, Math.min(dims[d].getEnd() + 1, s.length()));
		}
		if (value instanceof ByteString) {
			final byte[] b = ((ByteString) value).getValue();
			checkBegin(begin, b.length);
			return ByteString.valueOf(java.util.Arrays.copyOfRange(b, begin, Math.min(dims[d].getEnd() + 1, b.length)));
		}
		if (value == null || !value.getClass().isArray())
			throw new IllegalArgumentException("The index range has more dimensions than the value");
		final int length = Array.getLength(value);
		checkBegin(begin, length);
		final int end = Math.min(dims[d].getEnd() + 1, length);
		final Object result = Array.newInstance(value.getClass().getComponentType(), end - begin);
		for (int i = begin; i < end; i++)
			Array.set(result, i - begin, getRange(Array.get(value, i), dims, d + 1));
		return result;
	}

	private static void checkBegin(int begin, int length) {
		if (begin >= length)
			throw new IllegalArgumentException("The index range starts beyond the value: " + begin + " >= " + length);
	}

	/**
	 * Writes a value into the part of an array that an index range names. The value must have
	 * exactly the size of the range in each dimension.
	 *
	 * @param current the current array (possibly nested), a String or a ByteString; not changed
	 * @param value the new part, of the same type
	 * @param range the range, with at least one dimension
	 * @return a copy of the current value with the part replaced
	 * @throws IllegalArgumentException if the range is beyond the current value or does not fit
	 *             the new part
	 */
	public static Object setArrayRange(Object current, Object value, NumericRange range) {
		return setRange(current, value, range.getDimensions(), 0);
	}

	private static Object setRange(Object current, Object value, NumericRange.Dimension[] dims, int d) {
		if (d == dims.length)
			return value;
		final int begin = dims[d].getBegin();
		final int count = dims[d].getEnd() - begin + 1;
		if (current instanceof String) {
			final String s = (String) current;
			if (begin + count > s.length() || ((String) value).length() != count)
				throw new IllegalArgumentException("The index range does not fit the value");
			return s.substring(0, begin) + value + s.substring(begin + count);
		}
		if (current instanceof ByteString) {
			final byte[] b = ((ByteString) current).getValue();
			final byte[] v = ((ByteString) value).getValue();
			if (begin + count > b.length || v.length != count)
				throw new IllegalArgumentException("The index range does not fit the value");
			System.arraycopy(v, 0, b, begin, count);
			return ByteString.valueOf(b);
		}
		if (current == null || !current.getClass().isArray() || value == null || !value.getClass().isArray())
			throw new IllegalArgumentException("The index range has more dimensions than the value");
		final int length = Array.getLength(current);
		if (begin + count > length || Array.getLength(value) != count)
			throw new IllegalArgumentException("The index range does not fit the value");
		final Object result = Array.newInstance(current.getClass().getComponentType(), length);
		System.arraycopy(current, 0, result, 0, length);
		for (int i = 0; i < count; i++)
			Array.set(result, begin + i, setRange(Array.get(current, begin + i), Array.get(value, i), dims, d + 1));
		return result;
	}
}
