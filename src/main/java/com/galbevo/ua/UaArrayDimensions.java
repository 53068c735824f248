package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ArrayDimensions of a value: the length of each dimension, 0 meaning that the length is not
 * fixed (OPC UA Part 3, 5.6.2).
 */
public final class UaArrayDimensions {

    /**
     * @param dimensions the number of dimensions
     * @return dimensions of length 1 each
     */
    public static UaArrayDimensions ones(int dimensions) {
        // A negative count throws NegativeArraySizeException, and 0 gives no dimensions. For
        // example, ones(2) prints as "1,1".
        final long[] lengths = new long[dimensions];
        Arrays.fill(lengths, 1L);
        return valueOf(lengths);
    }

    /**
     * @param arrayDimensions the lengths separated by commas, as in the ArrayDimensions attribute
     *            of a NodeSet, e.g. "2,3"; "" gives no dimensions
     * @return the matching {@link UaArrayDimensions}
     * @throws IllegalArgumentException if a length is not an unsigned integer
     */
    public static UaArrayDimensions parse(String arrayDimensions) {
        // Text made only of whitespace also gives no dimensions. A null argument throws
        // NullPointerException.
        if (arrayDimensions.trim().isEmpty()) {
            return valueOf(new long[0]);
        }
        // String.split drops trailing empty parts, so "2,3," gives the same two lengths as "2,3".
        final String[] parts = arrayDimensions.split(",");
        final UnsignedInteger[] lengths = new UnsignedInteger[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                lengths[i] = UnsignedInteger.parseUnsignedInteger(parts[i].trim());
            } catch (NumberFormatException e) {
                // The whole text goes into the message, with the parser's exception kept as the
                // cause.
                throw new IllegalArgumentException("Invalid ArrayDimensions: " + arrayDimensions, e);
            }
        }
        return valueOf(lengths);
    }

    /**
     * @param lengths the length of each dimension
     * @return the matching {@link UaArrayDimensions}
     */
    public static UaArrayDimensions valueOf(long... lengths) {
        final UnsignedInteger[] values = new UnsignedInteger[lengths.length];
        for (int i = 0; i < lengths.length; i++) {
            values[i] = UnsignedInteger.valueOf(lengths[i]);
        }
        return valueOf(values);
    }

    /**
     * @param lengths the length of each dimension
     * @return the matching {@link UaArrayDimensions}
     */
    public static UaArrayDimensions valueOf(UnsignedInteger... lengths) {
        InternalArguments.checkNotNullArrayAndElements(lengths, "lengths");
        // The copy into a new ArrayList keeps later changes to the caller's array out. The list is
        // read-only, so equals and hashCode stay stable once the object is built.
        return new UaArrayDimensions(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(lengths))));
    }

    /**
     * @param dimensions the number of dimensions
     * @return dimensions of length 0 (not fixed) each
     */
    public static UaArrayDimensions zeros(int dimensions) {
        // A new long array is all zeros. For example, zeros(3) prints as "0,0,0".
        return valueOf(new long[dimensions]);
    }

    private final List<UnsignedInteger> value;

    private UaArrayDimensions(List<UnsignedInteger> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal when they have the same lengths in the same order. Objects with no
        // dimensions are all equal.
        return this == obj || obj instanceof UaArrayDimensions && value.equals(((UaArrayDimensions) obj).value);
    }

    /**
     * @return the length of each dimension, read-only
     */
    public List<UnsignedInteger> getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * @return the lengths separated by commas, the form that {@link #parse(String)} reads
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        for (UnsignedInteger length : value) {
            // A comma goes before every length except the first. For example, [2, 3] gives "2,3",
            // and no dimensions give "", which parse() reads back as no dimensions.
            sb.append(sb.length() == 0 ? "" : ",").append(length);
        }
        return sb.toString();
    }
}
