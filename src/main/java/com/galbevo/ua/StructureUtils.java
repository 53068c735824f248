package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.Variant;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The copy, equality and hash rules of the generated structures, which hold scalars and arrays
 * (also multi-dimensional ones) of built-in types, enumerations and other structures.
 */
public class StructureUtils {

    /**
     * Deep copy of a field value: structures and arrays are copied, also nested ones; any other
     * value with a public clone() is cloned, and immutable values are returned as they are.
     *
     * @param value the value, or null
     * @return a copy of the value
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T value) {
        if (value == null) {
            return null;
        }
        // Structures are checked first so that they use their own clone rather than the generic
        // paths below.
        if (value instanceof Structure) {
            return (T) ((Structure) value).clone();
        }
        final Class<?> c = value.getClass();
        if (c.isArray()) {
            final int length = Array.getLength(value);
            // The copy keeps the source component type. For example, an int[2][3] gives a new
            // outer array of length 2 whose int[3] rows are each copied by the recursive call.
            final Object result = Array.newInstance(c.getComponentType(), length);
            if (c.getComponentType().isPrimitive()) {
                // Primitive elements hold no references, so a flat copy is already deep.
                System.arraycopy(value, 0, result, 0, length);
            } else {
                for (int i = 0; i < length; i++) {
                    // Each element is cloned by the same rules, so nested arrays and structures
                    // are copied as well.
                    Array.set(result, i, clone(Array.get(value, i)));
                }
            }
            return (T) result;
        }
        if (value instanceof Cloneable) {
            try {
                // getMethod finds only a public clone. Object.clone is protected, so a Cloneable
                // class that does not expose clone publicly ends up in the NoSuchMethodException
                // branch.
                final Method cloneMethod = c.getMethod("clone");
                return (T) cloneMethod.invoke(value);
            } catch (NoSuchMethodException e) {
                // no public clone: treated as immutable
                return value;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // A failure inside clone is turned into an unchecked exception with the class
                // name.
                throw new IllegalStateException("Cannot clone " + c.getName(), e);
            }
        }
        // Other values are shared, not copied.
        return value;
    }

    /**
     * A decoded array of structures may come with another element type than the expected one
     * (e.g. an empty array of ExtensionObjects or Structures); this gives it the expected type.
     *
     * @param structureClass the expected element type
     * @param value a Variant holding an array of structureClass elements, or null
     * @return the array as structureClass[], or null for an empty value
     * @throws ClassCastException if the value is not such an array
     */
    @SuppressWarnings("unchecked")
    public static <T extends Structure> T[] fixEmptyStructureArrayType(Class<T> structureClass, Variant value) {
        final Object array = value == null ? null : value.getValue();
        if (array == null) {
            return null;
        }
        final Class<?> componentType = array.getClass().getComponentType();
        // An array that already has the expected element type is returned as the same instance,
        // not a copy.
        if (componentType != null && structureClass.isAssignableFrom(componentType)) {
            return (T[]) array;
        }
        // A value that is not an object array, including a primitive array, throws
        // ClassCastException here.
        final Object[] elements = (Object[]) array;
        final T[] result = (T[]) Array.newInstance(structureClass, elements.length);
        for (int i = 0; i < elements.length; i++) {
            // Null elements pass through as null; an element of another class throws
            // ClassCastException.
            result[i] = structureClass.cast(elements[i]);
        }
        return result;
    }

    /**
     * @param values the field values of a structure
     * @return a hash code consistent with {@link #scalarOrArrayEquals(Object, Object)}
     */
    public static int hashCode(Object... values) {
        // deepHashCode hashes array fields by content, so two structures with equal int[] fields
        // get the same hash.
        return Arrays.deepHashCode(values);
    }

    /**
     * Equality of two field values: arrays are equal when their elements are, also for
     * multi-dimensional and primitive arrays; other values by their equals. Two nulls are equal.
     *
     * @param a a value, or null
     * @param b a value, or null
     * @return true if equal
     */
    public static boolean scalarOrArrayEquals(Object a, Object b) {
        // Wrapping both values in one-element arrays lets deepEquals compare any kind of value,
        // including nulls and primitive or nested arrays.
        return Arrays.deepEquals(new Object[] { a }, new Object[] { b });
    }

    private StructureUtils() {
    }
}
