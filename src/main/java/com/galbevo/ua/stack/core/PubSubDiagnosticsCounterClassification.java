/*
 * Maps the two classification constants to integer codes and back, and registers their enumeration
 * specification under this class when the class initializes. The static block fills a code lookup
 * map that every valueOf overload and Builder.setValue read. It then builds SPECIFICATION from
 * matching name/code pairs. getMask and getSet convert between groups of constants and an
 * UnsignedInteger by bitwise OR and AND on those codes.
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
 * PubSubDiagnosticsCounterClassification
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19730")
public enum PubSubDiagnosticsCounterClassification implements Enumeration {
    /**
     * PubSubDiagnosticsCounterClassification field constant Information
     */
    Information(0),

    /**
     * PubSubDiagnosticsCounterClassification field constant Error
     */
    Error(1);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * EnumSet is mutable and these instances are shared by all callers, so a change made through
     * one is seen everywhere.
     */
    public static final EnumSet<PubSubDiagnosticsCounterClassification> NONE = EnumSet.noneOf(PubSubDiagnosticsCounterClassification.class);
    public static final EnumSet<PubSubDiagnosticsCounterClassification> ALL = EnumSet.allOf(PubSubDiagnosticsCounterClassification.class);
    /**
     * Keyed by getValue() and filled once in the static block; a code absent from it makes
     * valueOf(int) return null.
     */
    private static final Map<Integer, PubSubDiagnosticsCounterClassification> map = new HashMap<>();
    static {
        // The enum constants are already constructed when this block runs, so values() yields both
        // and codes 0 and 1 each get one entry.
        for (PubSubDiagnosticsCounterClassification entry : PubSubDiagnosticsCounterClassification.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("PubSubDiagnosticsCounterClassification");
        spec.setJavaClass(PubSubDiagnosticsCounterClassification.class);
        spec.setTypeId(UaIds.PubSubDiagnosticsCounterClassification);
        // These pairs repeat the constructor codes above and are not derived from them, so a
        // changed code must be changed in both places.
        spec.addMapping(0, "Information");
        spec.addMapping(1, "Error");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(PubSubDiagnosticsCounterClassification.class, SPECIFICATION);
    }

    private final int value;

    private PubSubDiagnosticsCounterClassification(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null rather than throwing for any code other than 0 or 1; for example, valueOf(2) is
     * null.
     */
    public static PubSubDiagnosticsCounterClassification valueOf(final int i) {
        return map.get(i);
    }

    public static PubSubDiagnosticsCounterClassification valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static PubSubDiagnosticsCounterClassification valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length, and unknown codes leave null entries
     * in place, so new int[]{1, 5} gives {Error, null}.
     */
    public static PubSubDiagnosticsCounterClassification[] valueOf(final int[] i) {
        PubSubDiagnosticsCounterClassification[] array = new PubSubDiagnosticsCounterClassification[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static PubSubDiagnosticsCounterClassification[] valueOf(final Integer[] i) {
        PubSubDiagnosticsCounterClassification[] array = new PubSubDiagnosticsCounterClassification[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static PubSubDiagnosticsCounterClassification[] valueOf(final UnsignedInteger[] i) {
        PubSubDiagnosticsCounterClassification[] array = new PubSubDiagnosticsCounterClassification[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Codes are ORed, so getMask(Error) and getMask(Information, Error) both give 1, and an empty
     * argument list gives 0; a null element throws NullPointerException.
     */
    public static UnsignedInteger getMask(final PubSubDiagnosticsCounterClassification... mask) {
        int i = 0;
        for (PubSubDiagnosticsCounterClassification w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<PubSubDiagnosticsCounterClassification> mask) {
        int i = 0;
        for (PubSubDiagnosticsCounterClassification w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<PubSubDiagnosticsCounterClassification> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is kept when all of its code bits are set in mask, and Information's code 0
     * passes for every mask: getSet(0) is {Information} and getSet(1) is {Information, Error}.
     * Because the list is therefore never empty, EnumSet.copyOf, which rejects an empty
     * collection, does not throw.
     */
    public static EnumSet<PubSubDiagnosticsCounterClassification> getSet(final int mask) {
        final List<PubSubDiagnosticsCounterClassification> set = new ArrayList<>();
        for (PubSubDiagnosticsCounterClassification w : PubSubDiagnosticsCounterClassification.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of PubSubDiagnosticsCounterClassification builder
     */
    public static PubSubDiagnosticsCounterClassification.Builder builder() {
        return new PubSubDiagnosticsCounterClassification.Builder();
    }

    /**
     * PubSubDiagnosticsCounterClassification builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private PubSubDiagnosticsCounterClassification value;
        private Builder() { }
        @Override
        public PubSubDiagnosticsCounterClassification build() { return value; }
        @Override
        public PubSubDiagnosticsCounterClassification.Builder setValue(final int value) {
            this.value = PubSubDiagnosticsCounterClassification.valueOf(value);
            // The field is already null when this throws, so after a failed setValue(7) build()
            // returns null even if Error was set before.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum PubSubDiagnosticsCounterClassification int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public PubSubDiagnosticsCounterClassification.Builder toBuilder() {
        final PubSubDiagnosticsCounterClassification.Builder builder = builder();
        // The code of an existing constant is always in the map, so this setValue cannot throw.
        builder.setValue(getValue());
        return builder;
    }
}
