/*
 * Names bit flags that each hold an int value, and converts between those flags and integer masks.
 * Single bits run from ReferenceTypeId (1) to TypeDefinition (32), while All, ReferenceTypeInfo
 * and TargetInfo are unions of them. getMask ORs flags into an UnsignedInteger, and getSet splits
 * a mask back into every constant whose bits are all present. valueOf finds the one constant with
 * exactly a given value through a map filled in the static initializer. SPECIFICATION carries the
 * same value-to-name pairs and is registered when the enum loads.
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
 * BrowseResultMask
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=517")
public enum BrowseResultMask implements Enumeration {
    /**
     * BrowseResultMask field constant None
     */
    None(0),

    /**
     * BrowseResultMask field constant ReferenceTypeId
     */
    ReferenceTypeId(1),

    /**
     * BrowseResultMask field constant IsForward
     */
    IsForward(2),

    /**
     * BrowseResultMask field constant NodeClass
     */
    NodeClass(4),

    /**
     * BrowseResultMask field constant BrowseName
     */
    BrowseName(8),

    /**
     * BrowseResultMask field constant DisplayName
     */
    DisplayName(16),

    /**
     * BrowseResultMask field constant TypeDefinition
     */
    TypeDefinition(32),

    /**
     * BrowseResultMask field constant All
     */
    All(63),

    /**
     * BrowseResultMask field constant ReferenceTypeInfo
     */
    ReferenceTypeInfo(3),

    /**
     * BrowseResultMask field constant TargetInfo
     */
    TargetInfo(60);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * ALL holds all ten constants, including None and the composite ones, and is separate from the
     * All constant whose value is 63.
     */
    public static final EnumSet<BrowseResultMask> NONE = EnumSet.noneOf(BrowseResultMask.class);
    public static final EnumSet<BrowseResultMask> ALL = EnumSet.allOf(BrowseResultMask.class);
    /**
     * Filled from values() in the static block below. Each constant has a distinct value, so no
     * entry overwrites another.
     */
    private static final Map<Integer, BrowseResultMask> map = new HashMap<>();
    static {
        for (BrowseResultMask entry : BrowseResultMask.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("BrowseResultMask");
        spec.setJavaClass(BrowseResultMask.class);
        spec.setTypeId(UaIds.BrowseResultMask);
        spec.addMapping(0, "None");
        spec.addMapping(1, "ReferenceTypeId");
        spec.addMapping(2, "IsForward");
        spec.addMapping(4, "NodeClass");
        spec.addMapping(8, "BrowseName");
        spec.addMapping(16, "DisplayName");
        spec.addMapping(32, "TypeDefinition");
        spec.addMapping(63, "All");
        spec.addMapping(3, "ReferenceTypeInfo");
        spec.addMapping(60, "TargetInfo");
        // The supplier makes a fresh Builder each time the specification asks for one.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(BrowseResultMask.class, SPECIFICATION);
    }

    private final int value;

    private BrowseResultMask(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Exact lookup only: 3 gives ReferenceTypeInfo, but 5, a mix of ReferenceTypeId and NodeClass,
     * gives null because no single constant has that value.
     */
    public static BrowseResultMask valueOf(final int i) {
        return map.get(i);
    }

    public static BrowseResultMask valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static BrowseResultMask valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element, so unknown values become null entries. A null array throws
     * NullPointerException at i.length.
     */
    public static BrowseResultMask[] valueOf(final int[] i) {
        BrowseResultMask[] array = new BrowseResultMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static BrowseResultMask[] valueOf(final Integer[] i) {
        BrowseResultMask[] array = new BrowseResultMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static BrowseResultMask[] valueOf(final UnsignedInteger[] i) {
        BrowseResultMask[] array = new BrowseResultMask[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together, so repeats do no harm. ReferenceTypeId and IsForward give 3, the
     * same as ReferenceTypeInfo, and no arguments give 0.
     */
    public static UnsignedInteger getMask(final BrowseResultMask... mask) {
        int i = 0;
        for (BrowseResultMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<BrowseResultMask> mask) {
        int i = 0;
        for (BrowseResultMask w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<BrowseResultMask> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose bits are all set in mask. For 5, None (0 always matches),
     * ReferenceTypeId (1) and NodeClass (4) are kept, while IsForward, ReferenceTypeInfo (5&3=1)
     * and TargetInfo (5&60=4) are not. Because None always matches, the list is never empty when
     * EnumSet.copyOf receives it. A mask of 63 returns all ten constants.
     */
    public static EnumSet<BrowseResultMask> getSet(final int mask) {
        final List<BrowseResultMask> set = new ArrayList<>();
        for (BrowseResultMask w : BrowseResultMask.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of BrowseResultMask builder
     */
    public static BrowseResultMask.Builder builder() {
        return new BrowseResultMask.Builder();
    }

    /**
     * BrowseResultMask builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private BrowseResultMask value;
        private Builder() { }
        @Override
        public BrowseResultMask build() { return value; }
        @Override
        public BrowseResultMask.Builder setValue(final int value) {
            // Unlike valueOf, an int with no exact constant throws IllegalArgumentException here
            // instead of storing null.
            this.value = BrowseResultMask.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum BrowseResultMask int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public BrowseResultMask.Builder toBuilder() {
        // Every constant's value is in the lookup map, so this setValue call finds a match.
        final BrowseResultMask.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
