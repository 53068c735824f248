package com.galbevo.ua.stack.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Helpers for comparing and printing objects.
 */
public class ObjectUtils {

	/**
	 * Null-safe equality that compares arrays (also multi-dimensional and primitive ones) by
	 * content.
	 *
	 * @param a an object or null
	 * @param b an object or null
	 * @return true if both are null or equal
	 */
	public static boolean objectEquals(Object a, Object b) {
		// Same reference, including both null.
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		// Wrapping each array in a one-element Object[] lets deepEquals compare primitive and
		// nested arrays by content. Arrays of different component types, such as int[] and long[],
		// are unequal.
		if (a.getClass().isArray() && b.getClass().isArray())
			return Arrays.deepEquals(new Object[] { a }, new Object[] { b });
		return a.equals(b);
	}

	/**
	 * Prints the non-static fields of the object, including inherited ones, as
	 * "(name=value, ...)". Arrays are printed by content.
	 *
	 * @param o the object
	 * @return the field list
	 */
	public static String printFields(Object o) {
		if (o == null)
			return "null";
		final StringBuilder sb = new StringBuilder("(");
		boolean first = true;
		// Walks up to, but not including, Object, so inherited fields are printed after the
		// class's own.
		for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
					continue;
				if (!first)
					sb.append(", ");
				first = false;
				sb.append(f.getName()).append('=');
				try {
					f.setAccessible(true);
					final Object value = f.get(o);
					// deepToString of the wrapper gives "[[1, 2]]"; the regex strips the outer
					// pair, leaving "[1, 2]".
					sb.append(value != null && value.getClass().isArray()
							? Arrays.deepToString(new Object[] { value }).replaceAll("^\\[|\\]$", "")
							: String.valueOf(value));
				} catch (RuntimeException | IllegalAccessException e) {
					// An unreadable field prints as "?" so the rest of the list is still produced.
					sb.append('?');
				}
			}
		}
		return sb.append(')').toString();
	}

}
