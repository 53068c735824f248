/*
 * Lists the filter operators as enum constants, each holding a fixed integer code from 0 to 17.
 * The static block fills a lookup map from code to constant. It also builds an
 * EnumerationSpecification with the same code-name pairs and a builder supplier, and registers it
 * in InternalUaDataTypeSpecificationMappings. The valueOf overloads turn codes (int, Integer,
 * UnsignedInteger, or arrays of these) back into constants through that map, returning null for
 * unknown codes. getMask and getSet convert between constants and an OR-combined integer, and the
 * nested Builder wraps valueOf but rejects unknown codes.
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
 * FilterOperator
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=576")
public enum FilterOperator implements Enumeration {
    /**
     * FilterOperator field constant Equals
     */
    Equals(0),

    /**
     * FilterOperator field constant IsNull
     */
    IsNull(1),

    /**
     * FilterOperator field constant GreaterThan
     */
    GreaterThan(2),

    /**
     * FilterOperator field constant LessThan
     */
    LessThan(3),

    /**
     * FilterOperator field constant GreaterThanOrEqual
     */
    GreaterThanOrEqual(4),

    /**
     * FilterOperator field constant LessThanOrEqual
     */
    LessThanOrEqual(5),

    /**
     * FilterOperator field constant Like
     */
    Like(6),

    /**
     * FilterOperator field constant Not
     */
    Not(7),

    /**
     * FilterOperator field constant Between
     */
    Between(8),

    /**
     * FilterOperator field constant InList
     */
    InList(9),

    /**
     * FilterOperator field constant And
     */
    And(10),

    /**
     * FilterOperator field constant Or
     */
    Or(11),

    /**
     * FilterOperator field constant Cast
     */
    Cast(12),

    /**
     * FilterOperator field constant InView
     */
    InView(13),

    /**
     * FilterOperator field constant OfType
     */
    OfType(14),

    /**
     * FilterOperator field constant RelatedTo
     */
    RelatedTo(15),

    /**
     * FilterOperator field constant BitwiseAnd
     */
    BitwiseAnd(16),

    /**
     * FilterOperator field constant BitwiseOr
     */
    BitwiseOr(17);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * Shared sets holding none and all eighteen of the constants.
     */
    public static final EnumSet<FilterOperator> NONE = EnumSet.noneOf(FilterOperator.class);
    public static final EnumSet<FilterOperator> ALL = EnumSet.allOf(FilterOperator.class);
    /**
     * Code-to-constant index used by valueOf(int); it is initialized before the static block below
     * and filled as that block's first step.
     */
    private static final Map<Integer, FilterOperator> map = new HashMap<>();
    static {
        // Each constant's code is distinct, so no put overwrites an earlier entry.
        for (FilterOperator entry : FilterOperator.values())
            map.put(entry.getValue(), entry);

        // The mappings repeat every constant's name and code by hand, and nothing here checks them
        // against the constructor arguments above, so any change to a constant must be made in
        // both places.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("FilterOperator");
        spec.setJavaClass(FilterOperator.class);
        spec.setTypeId(UaIds.FilterOperator);
        spec.addMapping(0, "Equals");
        spec.addMapping(1, "IsNull");
        spec.addMapping(2, "GreaterThan");
        spec.addMapping(3, "LessThan");
        spec.addMapping(4, "GreaterThanOrEqual");
        spec.addMapping(5, "LessThanOrEqual");
        spec.addMapping(6, "Like");
        spec.addMapping(7, "Not");
        spec.addMapping(8, "Between");
        spec.addMapping(9, "InList");
        spec.addMapping(10, "And");
        spec.addMapping(11, "Or");
        spec.addMapping(12, "Cast");
        spec.addMapping(13, "InView");
        spec.addMapping(14, "OfType");
        spec.addMapping(15, "RelatedTo");
        spec.addMapping(16, "BitwiseAnd");
        spec.addMapping(17, "BitwiseOr");
        // Each call of the supplier returns a fresh builder from builder().
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(FilterOperator.class, SPECIFICATION);
    }

    private final int value;

    private FilterOperator(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Looks the code up in the map; a code with no constant, such as 18 or -1, yields null rather
     * than an exception.
     */
    public static FilterOperator valueOf(final int i) {
        return map.get(i);
    }

    /**
     * A null Integer gives null here instead of the NullPointerException that unboxing would
     * throw.
     */
    public static FilterOperator valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Null handling is the same; otherwise the lookup uses the value's intValue.
     */
    public static FilterOperator valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element, so an unknown code leaves a null slot at its index; a null
     * array throws NullPointerException at i.length.
     */
    public static FilterOperator[] valueOf(final int[] i) {
        FilterOperator[] array = new FilterOperator[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * A null element maps to a null slot through valueOf(Integer).
     */
    public static FilterOperator[] valueOf(final Integer[] i) {
        FilterOperator[] array = new FilterOperator[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static FilterOperator[] valueOf(final UnsignedInteger[] i) {
        FilterOperator[] array = new FilterOperator[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together. The codes are consecutive numbers rather than single bits, so
     * GreaterThan (2) and LessThan (3) give 2 | 3 = 3, and Equals (0) adds nothing. With no
     * arguments the mask is 0, and a null element throws NullPointerException.
     */
    public static UnsignedInteger getMask(final FilterOperator... mask) {
        int i = 0;
        for (FilterOperator w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<FilterOperator> mask) {
        int i = 0;
        for (FilterOperator w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Delegates to getSet(int) with the mask's intValue; a null mask throws NullPointerException.
     */
    public static EnumSet<FilterOperator> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose code bits are all present in mask. Equals has code 0, which always
     * passes, so the list is never empty and EnumSet.copyOf does not throw. For mask 3 the result
     * is Equals, IsNull, GreaterThan and LessThan, since 3 & 4 through 3 & 17 never equal the
     * code.
     */
    public static EnumSet<FilterOperator> getSet(final int mask) {
        final List<FilterOperator> set = new ArrayList<>();
        for (FilterOperator w : FilterOperator.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of FilterOperator builder
     */
    public static FilterOperator.Builder builder() {
        return new FilterOperator.Builder();
    }

    /**
     * FilterOperator builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build() on a fresh builder returns null.
         */
        private FilterOperator value;
        private Builder() { }
        @Override
        public FilterOperator build() { return value; }
        /**
         * For an unknown code the field is set to null before the exception is thrown, so a later
         * build() returns null rather than any constant set earlier.
         */
        @Override
        public FilterOperator.Builder setValue(final int value) {
            this.value = FilterOperator.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum FilterOperator int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public FilterOperator.Builder toBuilder() {
        // The builder is filled through the constant's own code, so it starts out holding this
        // same constant.
        final FilterOperator.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
