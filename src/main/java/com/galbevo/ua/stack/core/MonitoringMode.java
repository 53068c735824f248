/*
 * Maps the integers 0, 1 and 2 to three enum constants and back, both singly and element by
 * element over arrays, using a HashMap filled once from values() in the static initializer. The
 * same block builds an EnumerationSpecification with the name-to-number mappings and a builder
 * supplier, then registers it with InternalUaDataTypeSpecificationMappings. getMask and getSet
 * convert between groups of constants and an OR-ed bit mask, and Builder turns an int back into a
 * constant, rejecting numbers that have no constant.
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
 * MonitoringMode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=716")
public enum MonitoringMode implements Enumeration {
    /**
     * MonitoringMode field constant Disabled
     */
    Disabled(0),

    /**
     * MonitoringMode field constant Sampling
     */
    Sampling(1),

    /**
     * MonitoringMode field constant Reporting
     */
    Reporting(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<MonitoringMode> NONE = EnumSet.noneOf(MonitoringMode.class);
    public static final EnumSet<MonitoringMode> ALL = EnumSet.allOf(MonitoringMode.class);
    /**
     * Keyed by getValue and read by valueOf(int); the static block fills it from values() before
     * any lookup can run.
     */
    private static final Map<Integer, MonitoringMode> map = new HashMap<>();
    static {
        for (MonitoringMode entry : MonitoringMode.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("MonitoringMode");
        spec.setJavaClass(MonitoringMode.class);
        spec.setTypeId(UaIds.MonitoringMode);
        spec.addMapping(0, "Disabled");
        spec.addMapping(1, "Sampling");
        spec.addMapping(2, "Reporting");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(MonitoringMode.class, SPECIFICATION);
    }

    private final int value;

    private MonitoringMode(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static MonitoringMode valueOf(final int i) {
        // Returns null for a number with no constant, for example 5.
        return map.get(i);
    }

    public static MonitoringMode valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static MonitoringMode valueOf(final UnsignedInteger i) {
        // A null argument yields null; otherwise the number is taken from intValue.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static MonitoringMode[] valueOf(final int[] i) {
        // Numbers with no constant become null entries in the result instead of stopping the loop.
        MonitoringMode[] array = new MonitoringMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static MonitoringMode[] valueOf(final Integer[] i) {
        MonitoringMode[] array = new MonitoringMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static MonitoringMode[] valueOf(final UnsignedInteger[] i) {
        MonitoringMode[] array = new MonitoringMode[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UnsignedInteger getMask(final MonitoringMode... mask) {
        int i = 0;
        // The values are OR-ed together: Sampling and Reporting give 1 | 2 = 3, while Disabled
        // adds 0 and so changes nothing.
        for (MonitoringMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<MonitoringMode> mask) {
        int i = 0;
        for (MonitoringMode w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<MonitoringMode> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<MonitoringMode> getSet(final int mask) {
        final List<MonitoringMode> set = new ArrayList<>();
        // A constant is kept when all of its bits are set in mask. Disabled has value 0, so mask &
        // 0 == 0 always holds and Disabled appears in every result; for example, getSet(2) gives
        // Disabled and Reporting, and getSet(3) gives all three.
        for (MonitoringMode w : MonitoringMode.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        // Because Disabled always matches, the list is never empty, which EnumSet.copyOf requires
        // when given a collection that is not an EnumSet.
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of MonitoringMode builder
     */
    public static MonitoringMode.Builder builder() {
        return new MonitoringMode.Builder();
    }

    /**
     * MonitoringMode builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private MonitoringMode value;
        private Builder() { }
        @Override
        public MonitoringMode build() { return value; }
        @Override
        public MonitoringMode.Builder setValue(final int value) {
            // valueOf returns null for any number outside 0 to 2, and the next line turns that
            // null into an IllegalArgumentException.
            this.value = MonitoringMode.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum MonitoringMode int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public MonitoringMode.Builder toBuilder() {
        final MonitoringMode.Builder builder = builder();
        // Round-trips through the number, so calling build on the returned builder gives back this
        // same constant.
        builder.setValue(getValue());
        return builder;
    }
}
