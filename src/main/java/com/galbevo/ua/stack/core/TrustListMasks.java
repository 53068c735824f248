/*
 * Maps the TrustListMasks values to Java constants whose integer codes are single bits, plus 0 for
 * None and 15 for All, which is the OR of 1, 2, 4 and 8. A static block fills a lookup map from
 * code to constant, then builds and registers an EnumerationSpecification whose builder supplier
 * yields the nested Builder. The static valueOf overloads turn codes into constants through that
 * map, while getMask and getSet convert between a group of constants and the OR of their codes.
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
 * TrustListMasks
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12552")
public enum TrustListMasks implements Enumeration {
    /**
     * No fields are provided.
     */
    None(0),

    /**
     * The TrustedCertificates are provided.
     */
    TrustedCertificates(1),

    /**
     * The TrustedCrls are provided.
     */
    TrustedCrls(2),

    /**
     * The IssuerCertificates are provided.
     */
    IssuerCertificates(4),

    /**
     * The IssuerCrls are provided.
     */
    IssuerCrls(8),

    /**
     * All fields are provided.
     */
    All(15);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<TrustListMasks> NONE = EnumSet.noneOf(TrustListMasks.class);
    public static final EnumSet<TrustListMasks> ALL = EnumSet.allOf(TrustListMasks.class);
    /**
     * Filled in the static block below. Lookups for any code not among the six listed, e.g. 3 or
     * 16, find nothing and return null.
     */
    private static final Map<Integer, TrustListMasks> map = new HashMap<>();
    static {
        for (TrustListMasks entry : TrustListMasks.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("TrustListMasks");
        spec.setJavaClass(TrustListMasks.class);
        spec.setTypeId(UaIds.TrustListMasks);
        // These hand-written name and code pairs must match the constants above, so change both
        // places together.
        spec.addMapping(0, "None");
        spec.addMapping(1, "TrustedCertificates");
        spec.addMapping(2, "TrustedCrls");
        spec.addMapping(4, "IssuerCertificates");
        spec.addMapping(8, "IssuerCrls");
        spec.addMapping(15, "All");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(TrustListMasks.class, SPECIFICATION);
    }

    private final int value;

    private TrustListMasks(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Autoboxed HashMap lookup. An unknown code gives null rather than an exception.
     */
    public static TrustListMasks valueOf(final int i) {
        return map.get(i);
    }

    public static TrustListMasks valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static TrustListMasks valueOf(final UnsignedInteger i) {
        // Null gives null; otherwise the value is looked up by its intValue.
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element, so unknown codes leave null slots. A null array throws
     * NullPointerException at i.length.
     */
    public static TrustListMasks[] valueOf(final int[] i) {
        TrustListMasks[] array = new TrustListMasks[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TrustListMasks[] valueOf(final Integer[] i) {
        TrustListMasks[] array = new TrustListMasks[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TrustListMasks[] valueOf(final UnsignedInteger[] i) {
        TrustListMasks[] array = new TrustListMasks[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together, e.g. TrustedCertificates and IssuerCrls give 1 | 8 = 9, and no
     * arguments give 0.
     */
    public static UnsignedInteger getMask(final TrustListMasks... mask) {
        int i = 0;
        for (TrustListMasks w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<TrustListMasks> mask) {
        int i = 0;
        for (TrustListMasks w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<TrustListMasks> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps every constant whose code bits are all set in the mask. For 9 that is None,
     * TrustedCertificates and IssuerCrls, and for 15 it is all six constants. None always passes
     * because 9 & 0 == 0, which keeps the list non-empty as EnumSet.copyOf(Collection) requires.
     */
    public static EnumSet<TrustListMasks> getSet(final int mask) {
        final List<TrustListMasks> set = new ArrayList<>();
        for (TrustListMasks w : TrustListMasks.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of TrustListMasks builder
     */
    public static TrustListMasks.Builder builder() {
        return new TrustListMasks.Builder();
    }

    /**
     * TrustListMasks builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private TrustListMasks value;
        private Builder() { }
        @Override
        public TrustListMasks build() { return value; }
        @Override
        public TrustListMasks.Builder setValue(final int value) {
            this.value = TrustListMasks.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum TrustListMasks int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public TrustListMasks.Builder toBuilder() {
        // Round-trips through the code, so the builder's build returns this same constant.
        final TrustListMasks.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
