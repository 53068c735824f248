/*
 * Defines four open-mode flags whose values are distinct single bits (1, 2, 4, 8), so any
 * combination folds into one unsigned mask. A static lookup map turns an int back into the single
 * constant with exactly that value, while getMask and getSet convert between collections of
 * constants and a combined mask. The static initializer also builds and registers an
 * EnumerationSpecification whose builder supplier hands out Builder instances that resolve ints
 * through the same map.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OpenFileMode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11939")
public enum OpenFileMode implements Enumeration {
    /**
     * OpenFileMode field constant Read
     */
    Read(1),

    /**
     * OpenFileMode field constant Write
     */
    Write(2),

    /**
     * OpenFileMode field constant EraseExisting
     */
    EraseExisting(4),

    /**
     * OpenFileMode field constant Append
     */
    Append(8);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<OpenFileMode> NONE = EnumSet.noneOf(OpenFileMode.class);
    public static final EnumSet<OpenFileMode> ALL = EnumSet.allOf(OpenFileMode.class);
    /**
     * Filled from values() in the static block below; keys are single values, so a combined mask
     * such as 3 has no entry.
     */
    private static final Map<Integer, OpenFileMode> map = new HashMap<>();
    static {
        for (OpenFileMode entry : OpenFileMode.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("OpenFileMode");
        spec.setJavaClass(OpenFileMode.class);
        spec.setTypeId(UaIds.OpenFileMode);
        // These mappings repeat the constants' values and names by hand, so a constant added above
        // also needs a mapping here.
        spec.addMapping(1, "Read");
        spec.addMapping(2, "Write");
        spec.addMapping(4, "EraseExisting");
        spec.addMapping(8, "Append");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(OpenFileMode.class, SPECIFICATION);
    }

    private final int value;

    private OpenFileMode(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for any value that is not exactly one constant's value.
     */
    public static OpenFileMode valueOf(final int i) {
        return map.get(i);
    }

    /**
     * Null maps to null instead of failing when unboxed; other values use the int lookup.
     */
    public static OpenFileMode valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static OpenFileMode valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Unmapped entries become null slots, so the result keeps the input's length; a null array
     * throws NullPointerException.
     */
    public static OpenFileMode[] valueOf(final int[] i) {
        OpenFileMode[] array = new OpenFileMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static OpenFileMode[] valueOf(final Integer[] i) {
        OpenFileMode[] array = new OpenFileMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static OpenFileMode[] valueOf(final UnsignedInteger[] i) {
        OpenFileMode[] array = new OpenFileMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together: Read and Write give 3, no arguments give 0, and a repeated constant
     * changes nothing.
     */
    public static UnsignedInteger getMask(final OpenFileMode... mask) {
        int i = 0;
        for (OpenFileMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<OpenFileMode> mask) {
        int i = 0;
        for (OpenFileMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<OpenFileMode> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<OpenFileMode> getSet(final int mask) {
        final List<OpenFileMode> set = new ArrayList<>();
        // Keeps each constant whose bit is set in the mask, so 5 yields Read and EraseExisting;
        // bits other than 1, 2, 4 and 8 are ignored, so 16 yields an empty set.
        for (OpenFileMode w : OpenFileMode.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // EnumSet.copyOf throws on an empty plain list, so an empty result is built with noneOf
        // instead.
        return set.isEmpty() ? EnumSet.noneOf(OpenFileMode.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of OpenFileMode builder
     */
    public static OpenFileMode.Builder builder() {
        return new OpenFileMode.Builder();
    }

    /**
     * OpenFileMode builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private OpenFileMode value;
        private Builder() { }
        @Override
        public OpenFileMode build() { return value; }
        @Override
        public OpenFileMode.Builder setValue(final int value) {
            // Unknown values are rejected here, so build returns null only when setValue was never
            // called.
            this.value = OpenFileMode.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum OpenFileMode int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public OpenFileMode.Builder toBuilder() {
        final OpenFileMode.Builder builder = builder();
        // Cannot throw, since this constant's own value is always in the map.
        builder.setValue(getValue());
        return builder;
    }
}
