/*
 * NamingRuleType is an enumeration with the integer codes 1, 2 and 3, plus lookups between codes,
 * constants, bit masks and EnumSets. Static initialisation fills a code-to-constant map and then
 * builds and registers an EnumerationSpecification carrying the same three mappings. The valueOf
 * overloads resolve codes through that map and return null for unknown codes. getMask ORs codes
 * together and getSet tests each constant's code against a mask. Builder.setValue turns a code
 * back into a constant and rejects unknown codes.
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
 * NamingRuleType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=120")
public enum NamingRuleType implements Enumeration {
    /**
     * The BrowseName must appear in all instances of the type.
     */
    Mandatory(1),

    /**
     * The BrowseName may appear in an instance of the type.
     */
    Optional(2),

    /**
     * The modelling rule defines a constraint and the BrowseName is not used in an instance of the type.
     */
    Constraint(3);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<NamingRuleType> NONE = EnumSet.noneOf(NamingRuleType.class);
    public static final EnumSet<NamingRuleType> ALL = EnumSet.allOf(NamingRuleType.class);
    /**
     * Filled in the static block from values(), which runs after the constants exist, so every
     * declared code is present; any other code looks up as null.
     */
    private static final Map<Integer, NamingRuleType> map = new HashMap<>();
    static {
        for (NamingRuleType entry : NamingRuleType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("NamingRuleType");
        spec.setJavaClass(NamingRuleType.class);
        spec.setTypeId(UaIds.NamingRuleType);
        // These mappings repeat the constructor codes by hand and must stay in step with them.
        spec.addMapping(1, "Mandatory");
        spec.addMapping(2, "Optional");
        spec.addMapping(3, "Constraint");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(NamingRuleType.class, SPECIFICATION);
    }

    private final int value;

    private NamingRuleType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null, not an exception, for a code with no constant, for example 0 or 4.
     */
    public static NamingRuleType valueOf(final int i) {
        return map.get(i);
    }

    public static NamingRuleType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static NamingRuleType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Unknown codes leave null entries in the result; a null array throws NullPointerException on
     * the length read.
     */
    public static NamingRuleType[] valueOf(final int[] i) {
        NamingRuleType[] array = new NamingRuleType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NamingRuleType[] valueOf(final Integer[] i) {
        NamingRuleType[] array = new NamingRuleType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NamingRuleType[] valueOf(final UnsignedInteger[] i) {
        NamingRuleType[] array = new NamingRuleType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes of the given constants; for example Mandatory and Optional give 1 | 2 = 3, and
     * no arguments give 0.
     */
    public static UnsignedInteger getMask(final NamingRuleType... mask) {
        int i = 0;
        for (NamingRuleType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<NamingRuleType> mask) {
        int i = 0;
        for (NamingRuleType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<NamingRuleType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * A constant is included when all bits of its code are set in the mask. For example, mask 3
     * passes 1, 2 and 3, so all three constants are returned. The empty check is needed because
     * EnumSet.copyOf throws on an empty collection, so mask 0 returns noneOf instead.
     */
    public static EnumSet<NamingRuleType> getSet(final int mask) {
        final List<NamingRuleType> set = new ArrayList<>();
        for (NamingRuleType w : NamingRuleType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return set.isEmpty() ? EnumSet.noneOf(NamingRuleType.class) : EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of NamingRuleType builder
     */
    public static NamingRuleType.Builder builder() {
        return new NamingRuleType.Builder();
    }

    /**
     * NamingRuleType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private NamingRuleType value;
        private Builder() { }
        /**
         * Returns null if setValue was never called.
         */
        @Override
        public NamingRuleType build() { return value; }
        @Override
        public NamingRuleType.Builder setValue(final int value) {
            // Resolves the code through valueOf and throws IllegalArgumentException when no
            // constant matches, so the builder never stores an unknown value.
            this.value = NamingRuleType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum NamingRuleType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public NamingRuleType.Builder toBuilder() {
        // Round-trips through the integer code, so the builder's build() returns this same
        // constant.
        final NamingRuleType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
