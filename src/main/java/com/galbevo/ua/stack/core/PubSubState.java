/*
 * Maps the five state constants to integer codes 0 through 4 and back, and registers their
 * enumeration specification under this class during class initialization. The static block fills
 * the lookup map used by the valueOf overloads and Builder.setValue, then builds SPECIFICATION
 * with matching name/code pairs. getMask ORs codes together, and getSet keeps each constant whose
 * code bits are all present in a mask.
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
 * PubSubState
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14647")
public enum PubSubState implements Enumeration {
    /**
     * PubSubState field constant Disabled
     */
    Disabled(0),

    /**
     * PubSubState field constant Paused
     */
    Paused(1),

    /**
     * PubSubState field constant Operational
     */
    Operational(2),

    /**
     * PubSubState field constant Error
     */
    Error(3),

    /**
     * PubSubState field constant PreOperational
     */
    PreOperational(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<PubSubState> NONE = EnumSet.noneOf(PubSubState.class);
    public static final EnumSet<PubSubState> ALL = EnumSet.allOf(PubSubState.class);
    /**
     * Filled from values() in the static block; codes outside 0 to 4 are absent, so valueOf(int)
     * returns null for them.
     */
    private static final Map<Integer, PubSubState> map = new HashMap<>();
    static {
        for (PubSubState entry : PubSubState.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("PubSubState");
        spec.setJavaClass(PubSubState.class);
        spec.setTypeId(UaIds.PubSubState);
        // Must stay in step with the constructor codes above, since neither is derived from the
        // other.
        spec.addMapping(0, "Disabled");
        spec.addMapping(1, "Paused");
        spec.addMapping(2, "Operational");
        spec.addMapping(3, "Error");
        spec.addMapping(4, "PreOperational");
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(PubSubState.class, SPECIFICATION);
    }

    private final int value;

    private PubSubState(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static PubSubState valueOf(final int i) {
        return map.get(i);
    }

    public static PubSubState valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static PubSubState valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Looks up each entry in turn: new int[]{2, 9} yields {Operational, null}, and a null array
     * throws NullPointerException.
     */
    public static PubSubState[] valueOf(final int[] i) {
        PubSubState[] array = new PubSubState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static PubSubState[] valueOf(final Integer[] i) {
        PubSubState[] array = new PubSubState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static PubSubState[] valueOf(final UnsignedInteger[] i) {
        PubSubState[] array = new PubSubState[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * The codes are not single bits, so ORing can merge states: getMask(Paused, Operational) is
     * 1|2 = 3, the same result as getMask(Error).
     */
    public static UnsignedInteger getMask(final PubSubState... mask) {
        int i = 0;
        for (PubSubState w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<PubSubState> mask) {
        int i = 0;
        for (PubSubState w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static EnumSet<PubSubState> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * For getSet(3), Disabled (0) always matches, Paused (1), Operational (2) and Error (3) match
     * because 3&v equals v, and PreOperational (4) fails because 3&4 is 0. The Disabled match
     * keeps the list non-empty, so EnumSet.copyOf does not throw.
     */
    public static EnumSet<PubSubState> getSet(final int mask) {
        final List<PubSubState> set = new ArrayList<>();
        for (PubSubState w : PubSubState.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of PubSubState builder
     */
    public static PubSubState.Builder builder() {
        return new PubSubState.Builder();
    }

    /**
     * PubSubState builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        private PubSubState value;
        private Builder() { }
        @Override
        public PubSubState build() { return value; }
        @Override
        public PubSubState.Builder setValue(final int value) {
            this.value = PubSubState.valueOf(value);
            // A failed call has already set value to null, replacing any earlier state, before the
            // exception propagates.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum PubSubState int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public PubSubState.Builder toBuilder() {
        final PubSubState.Builder builder = builder();
        // Re-sets this constant's own code, which is always in the map.
        builder.setValue(getValue());
        return builder;
    }
}
