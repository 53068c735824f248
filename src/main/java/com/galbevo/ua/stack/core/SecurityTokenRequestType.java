/*
 * Maps two enumeration constants, Issue and Renew, to the int values 0 and 1 and back, and
 * describes the type through an EnumerationSpecification. The static initializer first fills the
 * int-to-constant map that every valueOf overload reads. It then builds the specification and
 * registers it in InternalUaDataTypeSpecificationMappings; the specification's builder supplier
 * hands out Builder instances that resolve ints through valueOf. Mask helpers OR constant values
 * into one UnsignedInteger, and test bits to turn a mask back into an EnumSet.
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
 * SecurityTokenRequestType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=315")
public enum SecurityTokenRequestType implements Enumeration {
    /**
     * SecurityTokenRequestType field constant Issue
     */
    Issue(0),

    /**
     * SecurityTokenRequestType field constant Renew
     */
    Renew(1);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<SecurityTokenRequestType> NONE = EnumSet.noneOf(SecurityTokenRequestType.class);
    public static final EnumSet<SecurityTokenRequestType> ALL = EnumSet.allOf(SecurityTokenRequestType.class);
    /**
     * Keyed by getValue; a value with no constant, such as 2, has no entry, so lookups return null
     * rather than throwing.
     */
    private static final Map<Integer, SecurityTokenRequestType> map = new HashMap<>();
    static {
        // Runs after the enum constants exist, because enum constants are initialized before the
        // rest of the static block; the map must be filled before any valueOf call, including
        // those made by the Builder.
        for (SecurityTokenRequestType entry : SecurityTokenRequestType.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("SecurityTokenRequestType");
        spec.setJavaClass(SecurityTokenRequestType.class);
        spec.setTypeId(UaIds.SecurityTokenRequestType);
        // These int-to-name pairs repeat the constructor values, so changing a constant's value
        // means changing its mapping here as well.
        spec.addMapping(0, "Issue");
        spec.addMapping(1, "Renew");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(SecurityTokenRequestType.class, SPECIFICATION);
    }

    private final int value;

    private SecurityTokenRequestType(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static SecurityTokenRequestType valueOf(final int i) {
        return map.get(i);
    }

    public static SecurityTokenRequestType valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static SecurityTokenRequestType valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Each element is looked up on its own, so unknown values leave null slots; a null array
     * throws NullPointerException at i.length.
     */
    public static SecurityTokenRequestType[] valueOf(final int[] i) {
        SecurityTokenRequestType[] array = new SecurityTokenRequestType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements become null entries through the Integer overload instead of throwing.
     */
    public static SecurityTokenRequestType[] valueOf(final Integer[] i) {
        SecurityTokenRequestType[] array = new SecurityTokenRequestType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static SecurityTokenRequestType[] valueOf(final UnsignedInteger[] i) {
        SecurityTokenRequestType[] array = new SecurityTokenRequestType[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the values together; Issue contributes 0, so getMask(Issue) and getMask() both give 0,
     * while getMask(Issue, Renew) gives 1.
     */
    public static UnsignedInteger getMask(final SecurityTokenRequestType... mask) {
        int i = 0;
        for (SecurityTokenRequestType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<SecurityTokenRequestType> mask) {
        int i = 0;
        for (SecurityTokenRequestType w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<SecurityTokenRequestType> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose value bits are all set in the mask; Issue's value 0 passes for
     * every mask, so mask 0 yields {Issue} and mask 1 yields {Issue, Renew}, and the list handed
     * to EnumSet.copyOf always has at least one element.
     */
    public static EnumSet<SecurityTokenRequestType> getSet(final int mask) {
        final List<SecurityTokenRequestType> set = new ArrayList<>();
        for (SecurityTokenRequestType w : SecurityTokenRequestType.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of SecurityTokenRequestType builder
     */
    public static SecurityTokenRequestType.Builder builder() {
        return new SecurityTokenRequestType.Builder();
    }

    /**
     * SecurityTokenRequestType builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private SecurityTokenRequestType value;
        private Builder() { }
        @Override
        public SecurityTokenRequestType build() { return value; }
        @Override
        public SecurityTokenRequestType.Builder setValue(final int value) {
            // Resolves through the shared map; an unknown int such as 5 throws
            // IllegalArgumentException.
            this.value = SecurityTokenRequestType.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum SecurityTokenRequestType int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public SecurityTokenRequestType.Builder toBuilder() {
        // Round-trips through the int value, so the returned builder builds this same constant.
        final SecurityTokenRequestType.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
