/*
 * Maps each redundancy support level to a fixed integer code and back, and describes the type in
 * an EnumerationSpecification registered in the shared mapping when the enum initializes. Lookups
 * by int, Integer or UnsignedInteger all go through one static code-to-constant map and yield null
 * for unknown codes. getMask and getSet treat the codes as bit patterns. The nested Builder,
 * reached through builder, toBuilder or the specification's builder supplier, rejects unknown
 * codes with an exception.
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
 * RedundancySupport
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=851")
public enum RedundancySupport implements Enumeration {
    /**
     * RedundancySupport field constant None
     */
    None(0),

    /**
     * RedundancySupport field constant Cold
     */
    Cold(1),

    /**
     * RedundancySupport field constant Warm
     */
    Warm(2),

    /**
     * RedundancySupport field constant Hot
     */
    Hot(3),

    /**
     * RedundancySupport field constant Transparent
     */
    Transparent(4),

    /**
     * RedundancySupport field constant HotAndMirrored
     */
    HotAndMirrored(5);

    /**
     * Specification of this enumeration type.
     */
    public static final EnumerationSpecification SPECIFICATION;

    /**
     * Empty and full sets of the constants, each created once during class initialization.
     */
    public static final EnumSet<RedundancySupport> NONE = EnumSet.noneOf(RedundancySupport.class);
    public static final EnumSet<RedundancySupport> ALL = EnumSet.allOf(RedundancySupport.class);
    /**
     * Filled in the static block below. Enum constants are created before this initializer runs,
     * so values() is complete when the loop reads it.
     */
    private static final Map<Integer, RedundancySupport> map = new HashMap<>();
    static {
        for (RedundancySupport entry : RedundancySupport.values())
            map.put(entry.getValue(), entry);

        // Each mapping repeats a constant's code and name. Adding a constant needs both a
        // constructor value and a matching mapping here.
        final EnumerationSpecification.Builder spec = EnumerationSpecification.builder();
        spec.setName("RedundancySupport");
        spec.setJavaClass(RedundancySupport.class);
        spec.setTypeId(UaIds.RedundancySupport);
        spec.addMapping(0, "None");
        spec.addMapping(1, "Cold");
        spec.addMapping(2, "Warm");
        spec.addMapping(3, "Hot");
        spec.addMapping(4, "Transparent");
        spec.addMapping(5, "HotAndMirrored");
        // The lambda defers to builder(), so the specification can create a fresh Builder for this
        // enum.
        spec.setBuilderSupplier(() -> builder());
        SPECIFICATION = spec.build();
        InternalUaDataTypeSpecificationMappings.put(RedundancySupport.class, SPECIFICATION);
    }

    private final int value;

    private RedundancySupport(int v) {value = v;}

    @Override
    public EnumerationSpecification specification() { return SPECIFICATION; }

    /**
     * Returns null for codes without a constant; for example, valueOf(6) and valueOf(-1) both give
     * null.
     */
    public static RedundancySupport valueOf(final int i) {
        return map.get(i);
    }

    /**
     * A null argument gives null instead of failing on unboxing.
     */
    public static RedundancySupport valueOf(final Integer i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * A null argument gives null; otherwise the intValue result is looked up like the int
     * overload.
     */
    public static RedundancySupport valueOf(final UnsignedInteger i) {
        return (i == null ? null : valueOf(i.intValue()));
    }

    /**
     * The result has the input's length, with null wherever a code is unknown. A null array throws
     * NullPointerException at i.length.
     */
    public static RedundancySupport[] valueOf(final int[] i) {
        RedundancySupport[] array = new RedundancySupport[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Null elements become null, because each element goes through the Integer overload.
     */
    public static RedundancySupport[] valueOf(final Integer[] i) {
        RedundancySupport[] array = new RedundancySupport[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * Each element goes through the UnsignedInteger overload, so null elements stay null.
     */
    public static RedundancySupport[] valueOf(final UnsignedInteger[] i) {
        RedundancySupport[] array = new RedundancySupport[i.length];
        for (int j = 0; j < i.length; ++j)
            array[j] = valueOf(i[j]);
        return array;
    }

    /**
     * ORs the codes of the given constants before converting them through
     * UnsignedInteger.getFromBits. For example, Cold(1) with Warm(2) gives 3, and Hot(3) alone
     * also gives 3. No arguments gives 0.
     */
    public static UnsignedInteger getMask(final RedundancySupport... mask) {
        int i = 0;
        for (RedundancySupport w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Applies the same OR over a collection. Repeated constants change nothing, since OR is
     * idempotent.
     */
    public static UnsignedInteger getMask(final Collection<RedundancySupport> mask) {
        int i = 0;
        for (RedundancySupport w : mask)
            i |= w.getValue();
        return UnsignedInteger.getFromBits(i);
    }

    /**
     * Looks up the mask's int value; a null mask throws NullPointerException.
     */
    public static EnumSet<RedundancySupport> getSet(final UnsignedInteger mask) {
        return getSet(mask.intValue());
    }

    /**
     * Keeps each constant whose code bits are all set in mask. None has code 0, so it always
     * passes and the list is never empty, which EnumSet.copyOf requires for a non-EnumSet
     * collection. For example, mask 3 keeps None, Cold(1), Warm(2) and Hot(3), while
     * Transparent(4) fails because 3 & 4 is 0.
     */
    public static EnumSet<RedundancySupport> getSet(final int mask) {
        final List<RedundancySupport> set = new ArrayList<>();
        for (RedundancySupport w : RedundancySupport.values())
            if ((mask & w.getValue()) == w.getValue())
                set.add(w);
        return EnumSet.copyOf(set);
    }

    @Override
    public int getValue() { return value; }

    /**
     * @return new instance of RedundancySupport builder
     */
    public static RedundancySupport.Builder builder() {
        return new RedundancySupport.Builder();
    }

    /**
     * RedundancySupport builder
     * @see com.galbevo.ua.stack.builtintypes.Enumeration.Builder
     */
    public static class Builder implements com.galbevo.ua.stack.builtintypes.Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build called first returns null.
         */
        private RedundancySupport value;
        private Builder() { }
        @Override
        public RedundancySupport build() { return value; }
        @Override
        public RedundancySupport.Builder setValue(final int value) {
            this.value = RedundancySupport.valueOf(value);
            // The field is assigned before the check, so after a failed call it holds null even if
            // an earlier call had set a constant.
            if (this.value == null) throw new IllegalArgumentException("Unknown enum RedundancySupport int value: "+value);
            return this;
        }
    }

    /**
     * Create new builder from this instance
     * @return builder
     */
    @Override
    public RedundancySupport.Builder toBuilder() {
        // Setting the value from this constant's own code always succeeds, since every constant's
        // code is in the map.
        final RedundancySupport.Builder builder = builder();
        builder.setValue(getValue());
        return builder;
    }
}
