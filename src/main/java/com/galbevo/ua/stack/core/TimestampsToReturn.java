/*
 * Maps the five TimestampsToReturn constants to and from their integer codes 0 to 4, and registers
 * an EnumerationSpecification describing that mapping when the class initializes. Lookups by int,
 * Integer or UnsignedInteger, alone or in arrays, all go through one map filled in the static
 * block, and they return null for codes with no constant. getMask and getSet treat the codes as
 * bit flags, and the nested Builder lets generic code turn an int into a constant through the
 * registered specification.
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
 * TimestampsToReturn
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=625")
public enum TimestampsToReturn implements Enumeration {
    /**
     * TimestampsToReturn field constant Source
     */
    Source(0),

    /**
     * TimestampsToReturn field constant Server
     */
    Server(1),

    /**
     * TimestampsToReturn field constant Both
     */
    Both(2),

    /**
     * TimestampsToReturn field constant Neither
     */
    Neither(3),

    /**
     * TimestampsToReturn field constant Invalid
     */
    Invalid(4);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    public static final EnumSet<TimestampsToReturn> NONE = EnumSet.noneOf(TimestampsToReturn.class);
    public static final EnumSet<TimestampsToReturn> ALL = EnumSet.allOf(TimestampsToReturn.class);
    /**
     * Keyed by each constant's code, filled once in the static block below and only read after
     * that.
     */
    private static final Map<Integer, TimestampsToReturn> map = new HashMap<>();
    static {
        for (TimestampsToReturn entry : TimestampsToReturn.values())
            map.put(entry.getValue(), entry);

        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("TimestampsToReturn");
        spec.setJavaClass(TimestampsToReturn.class);
        spec.setTypeId(UaIds.TimestampsToReturn);
        // These name and code pairs repeat the constructor arguments above, so adding or
        // renumbering a constant means changing both places.
        spec.addMapping(0, "Source");
        spec.addMapping(1, "Server");
        spec.addMapping(2, "Both");
        spec.addMapping(3, "Neither");
        spec.addMapping(4, "Invalid");
        // Lets code that holds only SPECIFICATION create a Builder and then set an int code on it.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(TimestampsToReturn.class, SPECIFICATION);
    }

    private final int value;

    private TimestampsToReturn(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    public static TimestampsToReturn valueOf(final int i) {
        // Returns null rather than throwing for a code with no constant, such as 5 or -1.
        return map.get(i);
    }

    public static TimestampsToReturn valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    public static TimestampsToReturn valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * Converts element by element into an array of the same length, and an unknown code becomes a
     * null entry.
     */
    public static TimestampsToReturn[] valueOf(final int[] i) {
        TimestampsToReturn[] array = new TimestampsToReturn[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TimestampsToReturn[] valueOf(final Integer[] i) {
        TimestampsToReturn[] array = new TimestampsToReturn[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    public static TimestampsToReturn[] valueOf(final UnsignedInteger[] i) {
        TimestampsToReturn[] array = new TimestampsToReturn[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes together, so Server and Both give 1 | 2 = 3, and an empty argument list gives
     * 0.
     */
    public static UnsignedInteger getMask(final TimestampsToReturn... mask) {
        int i = 0;
        for (TimestampsToReturn w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    public static UnsignedInteger getMask(final Collection<TimestampsToReturn> mask) {
        int i = 0;
        for (TimestampsToReturn w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Uses the UnsignedInteger's int value, so the same bit test applies.
     */
    public static EnumSet<TimestampsToReturn> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Includes each constant whose code bits are all set in mask. Source has code 0, so it always
     * matches and the list is never empty, which EnumSet.copyOf needs for a List argument. For
     * mask 3 the result is Source, Server, Both and Neither, and Invalid is left out because 3 & 4
     * is 0.
     */
    public static EnumSet<TimestampsToReturn> getSet(final int mask) {
        final List<TimestampsToReturn> set = new ArrayList<>();
        for (TimestampsToReturn w : TimestampsToReturn.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of TimestampsToReturn builder
     */
    public static TimestampsToReturn.Builder builder() {
        return new TimestampsToReturn.Builder();
    }

    /**
     * TimestampsToReturn builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build called before any setValue returns null.
         */
        private TimestampsToReturn value;
        private Builder() { }
        @Override
        public TimestampsToReturn build() { return value; }
        @Override
        public TimestampsToReturn.Builder setValue(final int value) {
            // Unlike the static valueOf, an unknown code is rejected with IllegalArgumentException
            // instead of being stored as null.
            this.value = TimestampsToReturn.valueOf(value);
            if (this.value == null) throw new IllegalArgumentException("Unknown enum TimestampsToReturn int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public TimestampsToReturn.Builder toBuilder() {
        // setValue cannot throw here because getValue always returns a code that is present in the
        // map.
        final TimestampsToReturn.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
