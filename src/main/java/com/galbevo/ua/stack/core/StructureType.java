/*
 * Enumerates five structure kinds, each tied to a fixed int from 0 to 4, and converts between
 * those ints, single values, arrays and bit masks. The static block fills a lookup map from
 * values() and builds SPECIFICATION with the same five int-to-name pairs, registering it in
 * InternalUaDataTypeSpecificationMappings. Enum constants are created before this block runs, so
 * values() is already complete when the map is filled. Lookups by int go through the map and give
 * null for an int with no constant, while Builder.setValue turns that null into an
 * IllegalArgumentException.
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
 * StructureType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=98")
public enum StructureType implements Enumeration {
    /**
     * StructureType field constant Structure
     */
    Structure(0),

    /**
     * StructureType field constant StructureWithOptionalFields
     */
    StructureWithOptionalFields(1),

    /**
     * StructureType field constant Union
     */
    Union(2),

    /**
     * StructureType field constant StructureWithSubtypedValues
     */
    StructureWithSubtypedValues(3),

    /**
     * StructureType field constant UnionWithSubtypedValues
     */
    UnionWithSubtypedValues(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<StructureType> NONE = EnumSet.noneOf(StructureType.class);
    public static final EnumSet<StructureType> ALL = EnumSet.allOf(StructureType.class);
    /**
     * Keyed by getValue and filled in the static block below.
     */
    private static final Map<Integer, StructureType> map = new HashMap<>();
    static {
        for (StructureType entry : StructureType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("StructureType");
        spec.setJavaClass(StructureType.class);
        spec.setTypeId(UaIds.StructureType);
        spec.addMapping(0, "Structure");
        spec.addMapping(1, "StructureWithOptionalFields");
        spec.addMapping(2, "Union");
        spec.addMapping(3, "StructureWithSubtypedValues");
        spec.addMapping(4, "UnionWithSubtypedValues");
        // The supplied builder's build gives null until setValue has been called with a known int.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(StructureType.class, SPECIFICATION);
    }

    private final int value;

    private StructureType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for an int with no constant, for example 5 or -1.
     */
    public static StructureType valueOf(final int i) {
        return map.get(i);
    }

    public static StructureType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts through intValue, so the lookup sees the same int as the int and Integer overloads
     * do.
     */
    public static StructureType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The output has the input's length, and each unknown int becomes a null element instead of
     * failing; a null array throws NullPointerException at i.length.
     */
    public static StructureType[] valueOf(final int[] i) {
        StructureType[] array = new StructureType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements map to null through valueOf(Integer).
     */
    public static StructureType[] valueOf(final Integer[] i) {
        StructureType[] array = new StructureType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static StructureType[] valueOf(final UnsignedInteger[] i) {
        StructureType[] array = new StructureType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the int values together; for example Union (2) and UnionWithSubtypedValues (4) give 6,
     * Structure adds nothing because its value is 0, and no arguments give 0.
     */
    public static UnsignedInteger getMask(final StructureType... mask) {
        int i = 0;
        for (StructureType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<StructureType> mask) {
        int i = 0;
        for (StructureType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<StructureType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose value bits are all present in mask. For mask 6 that is Structure
     * (0 & 6 == 0), Union (2) and UnionWithSubtypedValues (4), while StructureWithOptionalFields
     * (1) and StructureWithSubtypedValues (3 & 6 == 2) are dropped. Structure passes for every
     * mask, so the list is never empty and EnumSet.copyOf, which rejects an empty collection, does
     * not throw.
     */
    public static EnumSet<StructureType> getSet(final int mask) {
        final List<StructureType> set = new ArrayList<>();
        for (StructureType w : StructureType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of StructureType builder
     */
    public static StructureType.Builder builder() {
        return new StructureType.Builder();
    }

    /**
     * StructureType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private StructureType value;
        private Builder() { }
        @Override
        public StructureType build() { return value; }
        @Override
        public StructureType.Builder setValue(final int value) {
            this.value = StructureType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum StructureType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public StructureType.Builder toBuilder() {
        // Round-trips through the int value; every constant's value is in the map, so setValue
        // cannot throw here.
        final StructureType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
