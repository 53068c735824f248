/*
 * Maps five named diagnostics levels to the integers 0 through 4 and converts between the two in
 * both directions. A static map from integer to constant, filled when the enum initialises, backs
 * every valueOf overload. The same block builds and registers an EnumerationSpecification listing
 * the same pairs. getMask ORs constant values into an UnsignedInteger, getSet tests each constant
 * against a mask, and a small Builder turns an integer into a constant for generic code.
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
 * DiagnosticsLevel
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19723")
public enum DiagnosticsLevel implements Enumeration {
    /**
     * DiagnosticsLevel field constant Basic
     */
    Basic(0),

    /**
     * DiagnosticsLevel field constant Advanced
     */
    Advanced(1),

    /**
     * DiagnosticsLevel field constant Info
     */
    Info(2),

    /**
     * DiagnosticsLevel field constant Log
     */
    Log(3),

    /**
     * DiagnosticsLevel field constant Debug
     */
    Debug(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<DiagnosticsLevel> NONE = EnumSet.noneOf(DiagnosticsLevel.class);
    public static final EnumSet<DiagnosticsLevel> ALL = EnumSet.allOf(DiagnosticsLevel.class);
    /**
     * Static initialisers run in textual order, so this map already exists when the loop in the
     * block below fills it.
     */
    private static final Map<Integer, DiagnosticsLevel> map = new HashMap<>();
    static {
        for (DiagnosticsLevel entry : DiagnosticsLevel.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("DiagnosticsLevel");
        spec.setJavaClass(DiagnosticsLevel.class);
        spec.setTypeId(UaIds.DiagnosticsLevel);
        // These pairs repeat the constructor arguments and must be kept in step if a constant is
        // added or renumbered.
        spec.addMapping(0, "Basic");
        spec.addMapping(1, "Advanced");
        spec.addMapping(2, "Info");
        spec.addMapping(3, "Log");
        spec.addMapping(4, "Debug");
        // The lambda defers the call, so each use of the supplier gets a fresh Builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(DiagnosticsLevel.class, SPECIFICATION);
    }

    private final int value;

    private DiagnosticsLevel(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static DiagnosticsLevel valueOf(final int i) {
        // An int with no constant, such as 5 or -1, yields null rather than an exception.
        return map.get(i);
    }

    public static DiagnosticsLevel valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static DiagnosticsLevel valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static DiagnosticsLevel[] valueOf(final int[] i) {
        // A null array throws NullPointerException at i.length. Unknown values become null at the
        // same index.
        DiagnosticsLevel[] array = new DiagnosticsLevel[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DiagnosticsLevel[] valueOf(final Integer[] i) {
        // Null entries, like unknown values, become null at the same index.
        DiagnosticsLevel[] array = new DiagnosticsLevel[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static DiagnosticsLevel[] valueOf(final UnsignedInteger[] i) {
        DiagnosticsLevel[] array = new DiagnosticsLevel[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UnsignedInteger getMask(final DiagnosticsLevel... mask) {
        int i = 0;
        // Values are ORed together, so Advanced (1) with Info (2) gives 3. An empty argument list
        // gives 0.
        for (DiagnosticsLevel w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<DiagnosticsLevel> mask) {
        int i = 0;
        for (DiagnosticsLevel w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<DiagnosticsLevel> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<DiagnosticsLevel> getSet(final int mask) {
        final List<DiagnosticsLevel> set = new ArrayList<>();
        // A constant is kept when all of its bits are in the mask. For mask 3, Basic (0), Advanced
        // (1), Info (2) and Log (3) pass, and Debug (4) fails because 3 & 4 is 0.
        for (DiagnosticsLevel w : DiagnosticsLevel.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // Basic has value 0 and passes for every mask, so the list is never empty. EnumSet.copyOf,
        // which rejects an empty plain collection, therefore does not throw here.
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of DiagnosticsLevel builder
     */
    public static DiagnosticsLevel.Builder builder() {
        return new DiagnosticsLevel.Builder();
    }

    /**
     * DiagnosticsLevel builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so calling build before that returns null.
         */
        private DiagnosticsLevel value;
        private Builder() { }
        @Override
        public DiagnosticsLevel build() { return value; }
        @Override
        public DiagnosticsLevel.Builder setValue(final int value) {
            this.value = DiagnosticsLevel.valueOf(value);
            // Unknown integers are rejected here rather than stored as null.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum DiagnosticsLevel int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public DiagnosticsLevel.Builder toBuilder() {
        final DiagnosticsLevel.Builder builder = builder();
        // Every constant's value has a map entry, so this setValue call cannot throw.
        builder.setValue(getValue());
        return builder;
    }
}
