/*
 * Enumerates five broker delivery-guarantee levels, each tied to an int code from 0 to 4, and
 * converts between codes and constants. When the class loads, it fills a code-to-constant map,
 * then builds an EnumerationSpecification with the same code/name pairs and registers it. The
 * valueOf overloads look codes up in that map and return null for unknown codes or null input. The
 * Builder instead rejects unknown codes with an exception. getMask and getSet treat codes as bit
 * patterns: getMask ORs codes together, and getSet keeps each constant whose code bits are all
 * present in a mask.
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
 * BrokerTransportQualityOfService
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15008")
public enum BrokerTransportQualityOfService implements Enumeration {
    /**
     * BrokerTransportQualityOfService field constant NotSpecified
     */
    NotSpecified(0),

    /**
     * BrokerTransportQualityOfService field constant BestEffort
     */
    BestEffort(1),

    /**
     * BrokerTransportQualityOfService field constant AtLeastOnce
     */
    AtLeastOnce(2),

    /**
     * BrokerTransportQualityOfService field constant AtMostOnce
     */
    AtMostOnce(3),

    /**
     * BrokerTransportQualityOfService field constant ExactlyOnce
     */
    ExactlyOnce(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<BrokerTransportQualityOfService> NONE = EnumSet.noneOf(BrokerTransportQualityOfService.class);
    public static final EnumSet<BrokerTransportQualityOfService> ALL = EnumSet.allOf(BrokerTransportQualityOfService.class);
    /**
     * Declared before the static block so it exists when the loop fills it. Static initializers
     * run in textual order, after the enum constants are constructed.
     */
    private static final Map<Integer, BrokerTransportQualityOfService> map = new HashMap<>();
    static {
        for (BrokerTransportQualityOfService entry : BrokerTransportQualityOfService.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("BrokerTransportQualityOfService");
        spec.setJavaClass(BrokerTransportQualityOfService.class);
        spec.setTypeId(UaIds.BrokerTransportQualityOfService);
        // These code/name pairs repeat the constructor arguments above; a new constant also needs
        // a matching mapping here.
        spec.addMapping(0, "NotSpecified");
        spec.addMapping(1, "BestEffort");
        spec.addMapping(2, "AtLeastOnce");
        spec.addMapping(3, "AtMostOnce");
        spec.addMapping(4, "ExactlyOnce");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(BrokerTransportQualityOfService.class, SPECIFICATION);
    }

    private final int value;

    private BrokerTransportQualityOfService(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static BrokerTransportQualityOfService valueOf(final int i) {
        // The int is boxed for the map lookup; any code outside 0 to 4, such as 7, returns null.
        return map.get(i);
    }

    public static BrokerTransportQualityOfService valueOf(final Integer i) {
        // Null input returns null instead of failing when it is unboxed.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static BrokerTransportQualityOfService valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static BrokerTransportQualityOfService[] valueOf(final int[] i) {
        // Each element is looked up separately, so unknown codes leave null slots rather than
        // failing; a null array throws NullPointerException at i.length.
        BrokerTransportQualityOfService[] array = new BrokerTransportQualityOfService[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static BrokerTransportQualityOfService[] valueOf(final Integer[] i) {
        BrokerTransportQualityOfService[] array = new BrokerTransportQualityOfService[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static BrokerTransportQualityOfService[] valueOf(final UnsignedInteger[] i) {
        BrokerTransportQualityOfService[] array = new BrokerTransportQualityOfService[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static UnsignedInteger getMask(final BrokerTransportQualityOfService... mask) {
        int i = 0;
        // ORs the codes together; for example, AtLeastOnce (2) and AtMostOnce (3) give 2 | 3 = 3.
        // An empty argument list gives 0, and a null element throws NullPointerException.
        for (BrokerTransportQualityOfService w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<BrokerTransportQualityOfService> mask) {
        int i = 0;
        for (BrokerTransportQualityOfService w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<BrokerTransportQualityOfService> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    public static EnumSet<BrokerTransportQualityOfService> getSet(final int mask) {
        final List<BrokerTransportQualityOfService> set = new ArrayList<>();
        // Keeps each constant whose code bits are all set in mask; for example, mask 3 keeps codes
        // 0, 1, 2 and 3 but not 4, since 3 & 4 = 0. Code 0 matches every mask, so the list is
        // never empty when it reaches EnumSet.copyOf, which rejects an empty plain collection.
        for (BrokerTransportQualityOfService w : BrokerTransportQualityOfService.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of BrokerTransportQualityOfService builder
     */
    public static BrokerTransportQualityOfService.Builder builder() {
        return new BrokerTransportQualityOfService.Builder();
    }

    /**
     * BrokerTransportQualityOfService builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private BrokerTransportQualityOfService value;
        private Builder() { }
        @Override
        public BrokerTransportQualityOfService build() { return value; }
        @Override
        public BrokerTransportQualityOfService.Builder setValue(final int value) {
            // An unknown code makes valueOf return null, which is turned into an
            // IllegalArgumentException here; build returns null only if setValue was never called.
            this.value = BrokerTransportQualityOfService.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum BrokerTransportQualityOfService int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public BrokerTransportQualityOfService.Builder toBuilder() {
        final BrokerTransportQualityOfService.Builder builder = builder();
        // Goes through this constant's own code, so the new builder already holds this constant.
        builder.setValue(getValue());
        return builder;
    }
}
