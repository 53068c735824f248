package com.galbevo.ua.stack.builtintypes;

import java.util.Arrays;
import java.util.Objects;

/**
 * The OPC UA built-in type Variant: a scalar value, a one-dimensional array or a
 * multi-dimensional (Java nested, rectangular) array of a built-in type, or nothing. A Variant
 * given to the constructor is unwrapped, as a Variant cannot hold a scalar Variant.
 */
public final class Variant {

	/** The empty Variant. */
	public static final Variant NULL = new Variant(null);

	/**
	 * @param values the values, or null
	 * @return the values each wrapped in a Variant, or null for null
	 */
	public static Variant[] asVariantArray(Object[] values) {
		if (values == null)
			return null;
		final Variant[] result = new Variant[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = values[i] instanceof Variant ? (Variant) values[i] : new Variant(values[i]);
		return result;
	}

	/**
	 * @param values the values, or null
	 * @return the values each wrapped in a Variant (a Variant is kept), or null for null
	 * @see #asVariantArray(Object[])
	 */
	public static Variant[] asObjectArray(Object[] values) {
		// Gives the same result as asVariantArray.
		return asVariantArray(values);
	}

	private final Object value;

	/**
	 * @param value the value: a scalar, an array or a nested array, or null for the empty Variant
	 */
	public Variant(Object value) {
		// Unwrapping one level is enough, since a stored value is never a scalar Variant. A
		// Variant[] array is kept as it is.
		this.value = value instanceof Variant ? ((Variant) value).value : value;
	}

	/**
	 * @return the value, or null
	 */
	public Object getValue() {
		return value;
	}

	public boolean isEmpty() {
		return value == null;
	}

	public boolean isArray() {
		return value != null && value.getClass().isArray();
	}

	/**
	 * @return the class of the value, e.g. Integer or String[], or null for the empty Variant
	 */
	public Class<?> getCompositeClass() {
		return value == null ? null : value.getClass();
	}

	/**
	 * Returns the value as an instance of the class.
	 *
	 * @param clazz the class
	 * @param defaultValue the value to return if the value is not an instance of the class
	 * @return the value, or defaultValue
	 */
	public <T> T asClass(Class<T> clazz, T defaultValue) {
		// An empty Variant gives defaultValue, as isInstance(null) is false.
		return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
	}

	/**
	 * @return the value as a boolean
	 * @throws ClassCastException if the value is not a Boolean
	 */
	public boolean booleanValue() {
		// An empty Variant throws NullPointerException on unboxing.
		return (Boolean) value;
	}

	/**
	 * Returns the value as a constant of the enumeration class: the value itself when it already
	 * is one, else the constant of its integer value (a Number, e.g. as decoded from the wire).
	 *
	 * An array value gives an array of the enumeration class, converted element by element.
	 *
	 * @param clazz the enumeration class, with a static valueOf(int)
	 * @return the constant, or null for the empty Variant or an unknown integer value
	 * @throws ClassCastException if the value is neither a constant of the class nor a Number
	 */
	@SuppressWarnings("unchecked")
	public <T> T asEnum(Class<? extends Enumeration> clazz) {
		// Array.get boxes the elements of a primitive array, e.g. int into Integer, which toEnum
		// takes as a Number.
		if (value != null && value.getClass().isArray()) {
			final int length = java.lang.reflect.Array.getLength(value);
			final Object result = java.lang.reflect.Array.newInstance(clazz, length);
			for (int i = 0; i < length; i++)
				java.lang.reflect.Array.set(result, i, toEnum(clazz, java.lang.reflect.Array.get(value, i)));
			return (T) result;
		}
		return (T) toEnum(clazz, value);
	}

	private static Object toEnum(Class<? extends Enumeration> clazz, Object value) {
		if (value == null || clazz.isInstance(value))
			return value;
		// An Enumeration of another class is converted by its integer value. Any other non-Number
		// throws ClassCastException.
		final int intValue = value instanceof Enumeration ? ((Enumeration) value).getValue() : ((Number) value).intValue();
		try {
			// getMethod finds only a public valueOf(int). A null it returns for an unknown value
			// is passed on. A missing method or one that throws is wrapped in
			// IllegalArgumentException.
			return clazz.getMethod("valueOf", int.class).invoke(null, intValue);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot convert " + value + " to " + clazz.getName(), e);
		}
	}

	/**
	 * @return the value as an int
	 * @throws ClassCastException if the value is not a Number
	 */
	public int intValue() {
		// An empty Variant throws NullPointerException.
		return ((Number) value).intValue();
	}

	/**
	 * Arrays are compared by content, also nested and primitive ones.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof Variant))
			return false;
		// deepEquals compares arrays by content, nested and primitive ones too. An int[] and an
		// Integer[] holding the same numbers are still not equal.
		return Objects.deepEquals(value, ((Variant) obj).value);
	}

	@Override
	public int hashCode() {
		// Wrapping in an array lets deepHashCode treat scalars, primitive arrays and null alike,
		// consistent with deepEquals.
		return Arrays.deepHashCode(new Object[] { value });
	}

	/**
	 * @return the value, with arrays by content
	 */
	@Override
	public String toString() {
		if (isArray()) {
			final String s = Arrays.deepToString(new Object[] { value });
			// The one-element wrapper adds an outer pair of brackets, which is cut off. int[]{1,
			// 2} then shows as "[1, 2]".
			return s.substring(1, s.length() - 1);
		}
		return String.valueOf(value);
	}
}
