/*
 * Maps the five integer codes 0 to 4 to enum constants and back, and registers an
 * EnumerationSpecification that names each code so generic code can describe and rebuild the type.
 * A static map filled from values() serves every valueOf overload, and the array overloads apply
 * the scalar lookup to each element in turn. getMask ORs codes into an UnsignedInteger, and getSet
 * tests each constant's code against a mask. Builder and toBuilder let generic code create a
 * constant from a raw int, and they reject codes that have no constant.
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
 * NegotiationStatus
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24216")
public enum NegotiationStatus implements Enumeration {
    /**
     * The auto-negotiation protocol is running and negotiation is currently in-progress.
     */
    InProgress(0),

    /**
     * The auto-negotiation protocol has completed successfully.
     */
    Complete(1),

    /**
     * The auto-negotiation protocol has failed.
     */
    Failed(2),

    /**
     * The auto-negotiation status is not currently known, this could be because it is still negotiating or the protocol cannot run (e.g., if no medium is present).
     */
    Unknown(3),

    /**
     * No auto-negotiation is executed. The auto-negotiation function is either not supported on this interface or has not been enabled.
     */
    NoNegotiation(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<NegotiationStatus> NONE = EnumSet.noneOf(NegotiationStatus.class);
    public static final EnumSet<NegotiationStatus> ALL = EnumSet.allOf(NegotiationStatus.class);
    /**
     * Keyed by each constant's code and filled in the static block below, so valueOf returns null
     * for any code outside 0 to 4, such as 5.
     */
    private static final Map<Integer, NegotiationStatus> map = new HashMap<>();
    static {
        // Enum constants are created before this block runs, so values() already holds all five
        // here.
        for (NegotiationStatus entry : NegotiationStatus.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("NegotiationStatus");
        spec.setJavaClass(NegotiationStatus.class);
        spec.setTypeId(UaIds.NegotiationStatus);
        // These codes repeat the constructor arguments above. valueOf uses the constructor codes
        // while the specification uses these, so keep the two matching.
        spec.addMapping(0, "InProgress");
        spec.addMapping(1, "Complete");
        spec.addMapping(2, "Failed");
        spec.addMapping(3, "Unknown");
        spec.addMapping(4, "NoNegotiation");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        // Runs only after SPECIFICATION is assigned, so the registered value is the finished
        // specification.
        InternalUaDataTypeSpecificationMappings.put(NegotiationStatus.class, SPECIFICATION);
    }

    private final int value;

    private NegotiationStatus(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static NegotiationStatus valueOf(final int i) {
        return map.get(i);
    }

    public static NegotiationStatus valueOf(final Integer i) {
        // A null Integer yields null instead of the NullPointerException that unboxing would
        // throw.
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static NegotiationStatus valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null array throws NullPointerException at i.length. Unknown codes become null entries, so
     * {1, 9} gives {Complete, null}.
     */
    public static NegotiationStatus[] valueOf(final int[] i) {
        NegotiationStatus[] array = new NegotiationStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NegotiationStatus[] valueOf(final Integer[] i) {
        NegotiationStatus[] array = new NegotiationStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static NegotiationStatus[] valueOf(final UnsignedInteger[] i) {
        NegotiationStatus[] array = new NegotiationStatus[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs every code together, and InProgress adds nothing because its code is 0. So
     * getMask(Complete, Failed) gives 1 | 2 = 3, and getMask(InProgress) gives 0.
     */
    public static UnsignedInteger getMask(final NegotiationStatus... mask) {
        int i = 0;
        for (NegotiationStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<NegotiationStatus> mask) {
        int i = 0;
        for (NegotiationStatus w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<NegotiationStatus> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Adds every constant whose code bits are all set in mask. InProgress (0) always passes, so
     * the list is never empty and EnumSet.copyOf, which rejects an empty plain collection, always
     * succeeds. Tracing mask 3: Complete (1), Failed (2) and Unknown (3) pass and NoNegotiation
     * (4) does not, giving {InProgress, Complete, Failed, Unknown}.
     */
    public static EnumSet<NegotiationStatus> getSet(final int mask) {
        final List<NegotiationStatus> set = new ArrayList<>();
        for (NegotiationStatus w : NegotiationStatus.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of NegotiationStatus builder
     */
    public static NegotiationStatus.Builder builder() {
        return new NegotiationStatus.Builder();
    }

    /**
     * NegotiationStatus builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private NegotiationStatus value;
        private Builder() { }
        /**
         * Returns null if setValue was never called on this builder.
         */
        @Override
        public NegotiationStatus build() { return value; }
        @Override
        public NegotiationStatus.Builder setValue(final int value) {
            // Looks the code up through valueOf. When it throws IllegalArgumentException,
            // this.value has already been set to null.
            this.value = NegotiationStatus.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum NegotiationStatus int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public NegotiationStatus.Builder toBuilder() {
        // Round-trips through the code, so build on the returned builder gives back this same
        // constant.
        final NegotiationStatus.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
