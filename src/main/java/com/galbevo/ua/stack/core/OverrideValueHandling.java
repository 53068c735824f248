/*
 * Maps the integer codes 0, 1 and 2 to three enum constants and back, and registers an
 * EnumerationSpecification whose name-to-number mappings and builder supplier let generic code
 * create constants from integers. Lookups go through a private HashMap filled once in the static
 * block, so every valueOf variant returns null for an unlisted code rather than throwing. Only
 * Builder.setValue turns an unknown code into an IllegalArgumentException. The getMask and getSet
 * helpers treat the codes as bits, combining them with OR and testing them with AND.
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
 * OverrideValueHandling
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15874")
public enum OverrideValueHandling implements Enumeration {
    /**
     * OverrideValueHandling field constant Disabled
     */
    Disabled(0),

    /**
     * OverrideValueHandling field constant LastUsableValue
     */
    LastUsableValue(1),

    /**
     * OverrideValueHandling field constant OverrideValue
     */
    OverrideValue(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<OverrideValueHandling> NONE = EnumSet.noneOf(OverrideValueHandling.class);
    public static final EnumSet<OverrideValueHandling> ALL = EnumSet.allOf(OverrideValueHandling.class);
    /**
     * Keyed by getValue() and populated in the static block, which runs after all enum constants
     * have been constructed.
     */
    private static final Map<Integer, OverrideValueHandling> map = new HashMap<>();
    static {
        // Filling the map first means valueOf already works by the time the specification's
        // builder supplier could be called.
        for (OverrideValueHandling entry : OverrideValueHandling.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("OverrideValueHandling");
        spec.setJavaClass(OverrideValueHandling.class);
        spec.setTypeId(UaIds.OverrideValueHandling);
        // These numbers and names repeat the constructor arguments above; changing one without the
        // other would make the specification disagree with valueOf.
        spec.addMapping(0, "Disabled");
        spec.addMapping(1, "LastUsableValue");
        spec.addMapping(2, "OverrideValue");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(OverrideValueHandling.class, SPECIFICATION);
    }

    private final int value;

    private OverrideValueHandling(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static OverrideValueHandling valueOf(final int i) {
        // Returns null for any code outside 0 to 2; for example, valueOf(3) gives null.
        return map.get(i);
    }

    public static OverrideValueHandling valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static OverrideValueHandling valueOf(final UnsignedInteger i) {
        // Goes through intValue, so the unsigned value is read as a Java int before the map
        // lookup.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static OverrideValueHandling[] valueOf(final int[] i) {
        // Each element is looked up on its own, so an unknown code becomes a null entry at the
        // same index instead of shortening the array.
        OverrideValueHandling[] array = new OverrideValueHandling[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static OverrideValueHandling[] valueOf(final Integer[] i) {
        OverrideValueHandling[] array = new OverrideValueHandling[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static OverrideValueHandling[] valueOf(final UnsignedInteger[] i) {
        OverrideValueHandling[] array = new OverrideValueHandling[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UnsignedInteger getMask(final OverrideValueHandling... mask) {
        int i = 0;
        // ORs the codes together; for example, LastUsableValue and OverrideValue give 1 | 2 = 3,
        // while Disabled adds nothing because its value is 0.
        for (OverrideValueHandling w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<OverrideValueHandling> mask) {
        int i = 0;
        for (OverrideValueHandling w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<OverrideValueHandling> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<OverrideValueHandling> getSet(final int mask) {
        final List<OverrideValueHandling> set = new ArrayList<>();
        // A constant is included when all of its bits are set in the mask. Disabled is 0, so it
        // always matches, and the list is never empty when handed to EnumSet.copyOf. For mask 3,
        // all three constants match.
        for (OverrideValueHandling w : OverrideValueHandling.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of OverrideValueHandling builder
     */
    public static OverrideValueHandling.Builder builder() {
        return new OverrideValueHandling.Builder();
    }

    /**
     * OverrideValueHandling builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private OverrideValueHandling value;
        private Builder() { }
        @Override
        public OverrideValueHandling build() { return value; }
        @Override
        public OverrideValueHandling.Builder setValue(final int value) {
            this.value = OverrideValueHandling.valueOf(value);
            // Rejects codes that have no constant, so build() returns a constant after any
            // successful setValue; before any setValue call, build() returns null.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum OverrideValueHandling int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public OverrideValueHandling.Builder toBuilder() {
        final OverrideValueHandling.Builder builder = builder();
        // This cannot throw, since getValue returns this constant's own code, which the map
        // contains.
        builder.setValue(getValue());
        return builder;
    }
}
