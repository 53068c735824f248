package com.galbevo.ua.stack.utils;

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
		// The number of dimensions comes from the type, not from the contents.
		for (Class<?> c = array.getClass(); c.isArray(); c = c.getComponentType())
			dims++;
		final int[] lengths = new int[dims];
		Object level = array;
		for (int i = 0; i < dims; i++) {
			// Lengths are read along element 0 only, so the array must be rectangular. A null or
			// empty level makes that dimension and all deeper ones 0. For example, int[2][3] gives
			// {2, 3}.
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
		// A zero length anywhere gives an empty result.
		for (int l : lengths)
			total *= l;
		final Object result = Array.newInstance(getComponentType(array.getClass()), total);
		// pos is shared by all recursion levels, so elements land in order. {{1,2,3},{4,5,6}}
		// becomes {1,2,3,4,5,6}, with element [i][j] at i*3+j.
		mux(array, 0, lengths, result, new int[] { 0 });
		return result;
	}

	private static void mux(Object array, int dim, int[] lengths, Object result, int[] pos) {
		for (int i = 0; i < lengths[dim]; i++) {
			// Array.get and Array.set box and unbox, so primitive arrays work too.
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
		// For lengths {2, 3}, the flat array must have exactly 6 elements.
		if (total != Array.getLength(array))
			throw new IllegalArgumentException("Array length " + Array.getLength(array)
					+ " does not match the dimensions " + java.util.Arrays.toString(lengths));
		// Creates every level at once, so demux only fills the innermost arrays.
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
}
