/*
 * Defines a four-valued enumeration whose constants carry the integer codes 0 to 3. A static map
 * from code to constant backs every valueOf overload, and it is filled before the specification is
 * built. The specification records a name and text for each code and is registered under the
 * enum's class. Helpers fold constants into an integer mask by OR-ing their codes and read a set
 * back out, and the Builder turns a code into a constant, rejecting codes that have none.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18951")
public enum ManAddrIfSubtype implements Enumeration {
    None(0),
    Unknown(1),
    PortRef(2),
    SystemPortNumber(3),
    ;

    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<ManAddrIfSubtype> NONE = EnumSet.noneOf(ManAddrIfSubtype.class);
    public static final EnumSet<ManAddrIfSubtype> ALL = EnumSet.allOf(ManAddrIfSubtype.class);
    /**
     * Must be initialized before the static block below, which fills it from values(); static
     * initializers run in textual order.
     */
    private static final Map<Integer, ManAddrIfSubtype> map = new HashMap<>();

    static {
        for (final ManAddrIfSubtype s : values()) {
            map.put(s.value, s);
        }

        final EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
        builder.setName("ManAddrIfSubtype");
        builder.setJavaClass(ManAddrIfSubtype.class);
        builder.setTypeId(UaIds.ManAddrIfSubtype);
        builder.addMapping(0, "None", LocalizedText.builder().setText("Optional variable is not set.", "").build());
        builder.addMapping(1, "Unknown", LocalizedText.builder().setText("Interface is not known.", "").build());
        builder.addMapping(2, "PortRef", LocalizedText.builder().setText("Interface based on the port-ref MIB object.", "").build());
        builder.addMapping(3, "SystemPortNumber", LocalizedText.builder().setText("Interface based on the system port number.", "").build());
        builder.setBuilderSupplier(()->builder());
        SPECIFICATION = builder.build();
        InternalUaDataTypeSpecificationMappings.put(ManAddrIfSubtype.class, SPECIFICATION);
    }

    private final int value;

    private ManAddrIfSubtype(final int value) {
        this.value = value;
    }

    @Override
    public EnumerationSpecification specification() {
        return SPECIFICATION;
    }

    public static ManAddrIfSubtype valueOf(final int i) {
        // Returns null for any code without a constant, such as 7 or -1.
        return map.get(i);
    }

    public static ManAddrIfSubtype valueOf(final Integer i) {
        // A null wrapper yields null instead of failing on unboxing.
        return i == null ? null : valueOf(i.intValue());
    }

    public static ManAddrIfSubtype valueOf(final UnsignedInteger i) {
        return i == null ? null : valueOf(i.intValue());
    }

    public static ManAddrIfSubtype[] valueOf(final int[] values) {
        // The result has the same length as the input, with null wherever a code has no constant.
        // A null array fails on values.length.
        final ManAddrIfSubtype[] results = new ManAddrIfSubtype[values.length];
        for (int i = 0; i < values.length; i++) {
            results[i] = valueOf(values[i]);
        }
        return results;
    }

    public static ManAddrIfSubtype[] valueOf(final Integer[] values) {
        final ManAddrIfSubtype[] results = new ManAddrIfSubtype[values.length];
        for (int i = 0; i < values.length; i++) {
            results[i] = valueOf(values[i]);
        }
        return results;
    }

    public static ManAddrIfSubtype[] valueOf(final UnsignedInteger[] values) {
        final ManAddrIfSubtype[] results = new ManAddrIfSubtype[values.length];
        for (int i = 0; i < values.length; i++) {
            results[i] = valueOf(values[i]);
        }
        return results;
    }

    public static UnsignedInteger getMask(final ManAddrIfSubtype... entries) {
        // Starts at 0, so an empty argument list gives a mask of 0. Codes are OR-ed as they are:
        // Unknown (1) with PortRef (2) gives 3, the same as SystemPortNumber alone.
        int i = 0x0;
        for (final ManAddrIfSubtype v : entries) {
            i |= v.value;
        }

        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<ManAddrIfSubtype> entries) {
        int i = 0x0;
        for (final ManAddrIfSubtype v : entries) {
            i |= v.value;
        }

        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Converts through intValue, so a null mask throws NullPointerException.
     */
    public static EnumSet<ManAddrIfSubtype> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<ManAddrIfSubtype> getSet(final int mask) {
        final java.util.List<ManAddrIfSubtype> entries = new java.util.ArrayList<>();
        for (final ManAddrIfSubtype v : ManAddrIfSubtype.values()) {
            // A constant is included when every bit of its code is set in the mask, and None's
            // code 0 passes this test for any mask. With mask 2, None and PortRef are included.
            // Unknown fails because 2 & 1 is 0, and SystemPortNumber fails because 2 & 3 is 2.
            if ((mask & v.value) == v.value) {
                entries.add(v);
            }
        }

        // EnumSet.copyOf rejects an empty list, but None is always added above, so the list is
        // never empty here.
        return EnumSet.copyOf(entries);
    }

    @Override
    public int getValue() {
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // Copies this constant's code into a fresh builder, so build() on it returns this same
        // constant.
        final Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }

    public static class Builder implements Enumeration.Builder {
        /**
         * Null until setValue succeeds, so calling build() before any setValue returns null.
         */
        private ManAddrIfSubtype value;

        private Builder() {}

        @Override
        public ManAddrIfSubtype build() {
            return value;
        }

        @Override
        public Builder setValue(int value) {
            this.value = valueOf(value);
            if (this.value == null) {
                // Rejects a code with no constant here instead of letting build() return null
                // later.
                throw new IllegalArgumentException("Unknown enum ManAddrIfSubtype int value: " + value);
            }
            return this;
        }
    }

}
