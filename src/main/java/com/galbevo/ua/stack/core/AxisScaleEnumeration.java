/*
 * Maps the integer codes 0, 1 and 2 to three enum constants and back, and registers an enumeration
 * specification for the type. The static block fills a lookup map from each constant's code. It
 * then builds the specification from the same code-to-name pairs, with a builder supplier that
 * calls builder(). Every valueOf overload ends in the map lookup, which gives null for an unknown
 * code, while Builder.setValue uses the same lookup to reject such codes. getMask and getSet
 * convert between groups of constants and bitwise-OR masks.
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
 * AxisScaleEnumeration
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12077")
public enum AxisScaleEnumeration implements Enumeration {
    /**
     * AxisScaleEnumeration field constant Linear
     */
    Linear(0),

    /**
     * AxisScaleEnumeration field constant Log
     */
    Log(1),

    /**
     * AxisScaleEnumeration field constant Ln
     */
    Ln(2);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<AxisScaleEnumeration> NONE = EnumSet.noneOf(AxisScaleEnumeration.class);
    public static final EnumSet<AxisScaleEnumeration> ALL = EnumSet.allOf(AxisScaleEnumeration.class);
    /**
     * Keyed by each constant's code, so valueOf(int) is a single lookup. It is filled in the
     * static block after all constants exist, and nothing shown writes to it afterwards.
     */
    private static final Map<Integer, AxisScaleEnumeration> map = new HashMap<>();
    static {
        for (AxisScaleEnumeration entry : AxisScaleEnumeration.values())
            map.put(entry.getValue(), entry);

        // The mappings added below are listed separately from the constructor arguments of the
        // constants, so the two must agree; the map above takes its keys from getValue(), not from
        // these calls.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("AxisScaleEnumeration");
        spec.setJavaClass(AxisScaleEnumeration.class);
        spec.setTypeId(UaIds.AxisScaleEnumeration);
        spec.addMapping(0, "Linear");
        spec.addMapping(1, "Log");
        spec.addMapping(2, "Ln");
        // The lambda calls builder() each time, so every request made through the specification
        // gets a new Builder.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        // Runs once, when the class is first initialised, and registers the specification under
        // this class.
        InternalUaDataTypeSpecificationMappings.put(AxisScaleEnumeration.class, SPECIFICATION);
    }

    private final int value;

    private AxisScaleEnumeration(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Gives null, not an exception, for any code outside 0..2; for example, valueOf(3) is null.
     */
    public static AxisScaleEnumeration valueOf(final int i) {
        return map.get(i);
    }

    public static AxisScaleEnumeration valueOf(final Integer i) {
        // A null argument gives null rather than failing on unboxing.
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Reduces the argument through intValue(); a null argument gives null.
     */
    public static AxisScaleEnumeration valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Each element is looked up on its own, so an unknown code becomes a null entry at the same
     * index. A null array throws NullPointerException on i.length.
     */
    public static AxisScaleEnumeration[] valueOf(final int[] i) {
        AxisScaleEnumeration[] array = new AxisScaleEnumeration[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static AxisScaleEnumeration[] valueOf(final Integer[] i) {
        AxisScaleEnumeration[] array = new AxisScaleEnumeration[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static AxisScaleEnumeration[] valueOf(final UnsignedInteger[] i) {
        AxisScaleEnumeration[] array = new AxisScaleEnumeration[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together: getMask(Log, Ln) gives 1 | 2 = 3. Linear adds nothing because its
     * code is 0, and an empty argument gives 0. A null element throws NullPointerException.
     */
    public static UnsignedInteger getMask(final AxisScaleEnumeration... mask) {
        int i = 0;
        for (AxisScaleEnumeration w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<AxisScaleEnumeration> mask) {
        int i = 0;
        for (AxisScaleEnumeration w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * A null mask throws NullPointerException at intValue().
     */
    public static EnumSet<AxisScaleEnumeration> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included when all of its bits are set in the mask. Linear's code is 0, so
     * (mask & 0) == 0 holds for every mask and Linear is in every result. For example, getSet(1)
     * gives Linear and Log, and getSet(3) gives all three. Since the list is never empty,
     * EnumSet.copyOf does not reject it.
     */
    public static EnumSet<AxisScaleEnumeration> getSet(final int mask) {
        final List<AxisScaleEnumeration> set = new ArrayList<>();
        for (AxisScaleEnumeration w : AxisScaleEnumeration.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of AxisScaleEnumeration builder
     */
    public static AxisScaleEnumeration.Builder builder() {
        return new AxisScaleEnumeration.Builder();
    }

    /**
     * AxisScaleEnumeration builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private AxisScaleEnumeration value;
        private Builder() { }
        @Override
        public AxisScaleEnumeration build() { return value; }
        @Override
        public AxisScaleEnumeration.Builder setValue(final int value) {
            this.value = AxisScaleEnumeration.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum AxisScaleEnumeration int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public AxisScaleEnumeration.Builder toBuilder() {
        // Goes through the constant's own code, so build() on the returned builder yields this
        // same constant.
        final AxisScaleEnumeration.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
