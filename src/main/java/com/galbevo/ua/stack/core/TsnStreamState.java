/*
 * Defines stream states as an enumeration with values 0 to 4, each paired with the same value and
 * name in a specification that is built and registered when the class initializes. The valueOf
 * overloads resolve integers through a lookup table filled in the same static block and return
 * null for unknown values. Builder.setValue throws IllegalArgumentException for those same values
 * instead. getMask and getSet treat the values as bits: getMask ORs values together and getSet
 * tests each constant against a mask.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type id here is the same string that is parsed into the specification below. The constant
 * values must stay in step with the addMapping calls.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24220")
public enum TsnStreamState implements Enumeration {
    /**
     * TsnStreamState field constant Disabled
     */
    Disabled(0),

    /**
     * TsnStreamState field constant Configuring
     */
    Configuring(1),

    /**
     * TsnStreamState field constant Ready
     */
    Ready(2),

    /**
     * TsnStreamState field constant Operational
     */
    Operational(3),

    /**
     * TsnStreamState field constant Error
     */
    Error(4);

    public static final com.galbevo.ua.typedictionary.EnumerationSpecification SPECIFICATION;

    /**
     * Value-to-constant index, filled from values() in the static block.
     */
    private static final Map<Integer, TsnStreamState> map;

    /**
     * An empty set of states. ALL, below, holds all five.
     */
    public static final java.util.EnumSet<TsnStreamState> NONE = java.util.EnumSet.noneOf(TsnStreamState.class);

    public static final java.util.EnumSet<TsnStreamState> ALL = java.util.EnumSet.allOf(TsnStreamState.class);

    static {
        // The constants exist before this block runs, so all five values become keys.
        map = new HashMap<>();
        for (TsnStreamState code : values()) {
            map.put(code.value, code);
        }

        EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
        builder.setName("TsnStreamState");
        builder.setJavaClass(TsnStreamState.class);
        builder.setTypeId(UaNodeId.fromLocal(com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=24220")));
        // These value-name pairs mirror the constants. Renumbering a constant means changing its
        // mapping here too.
        builder.addMapping(0, "Disabled");
        builder.addMapping(1, "Configuring");
        builder.addMapping(2, "Ready");
        builder.addMapping(3, "Operational");
        builder.addMapping(4, "Error");
        builder.setBuilderSupplier(new com.galbevo.ua.typedictionary.EnumerationSpecification.EnumerationBuilderSupplier() {
            @Override
            public Builder get() {
                // Each call returns a new, empty Builder.
                return TsnStreamState.builder();
            }
        });
        SPECIFICATION = builder.build();
        // Registers the specification for this class once, during class initialization.
        InternalUaDataTypeSpecificationMappings.put(TsnStreamState.class, SPECIFICATION);
    }

    private final int value;

    TsnStreamState(int value) {
        this.value = value;
    }

    @Override
    public EnumerationSpecification specification() {
        return SPECIFICATION;
    }

    public static com.galbevo.ua.stack.core.TsnStreamState valueOf(int value) {
        // Returns null for any value outside 0 to 4.
        return map.get(value);
    }

    public static com.galbevo.ua.stack.core.TsnStreamState valueOf(Integer value) {
        // A null Integer returns null instead of failing on unboxing.
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnStreamState valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnStreamState[] valueOf(int[] value) {
        // An unknown value leaves null in its slot, so valueOf(new int[]{4, -1}) gives {Error,
        // null}.
        com.galbevo.ua.stack.core.TsnStreamState[] enums = new com.galbevo.ua.stack.core.TsnStreamState[value.length];
        for (int i = 0; i < value.length; i++) {
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnStreamState[] valueOf(Integer[] value) {
        com.galbevo.ua.stack.core.TsnStreamState[] enums = new com.galbevo.ua.stack.core.TsnStreamState[value.length];
        for (int i = 0; i < value.length; i++) {
            // Delegates to the Integer overload, so null elements become null entries.
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnStreamState[] valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger[] value) {
        com.galbevo.ua.stack.core.TsnStreamState[] enums = new com.galbevo.ua.stack.core.TsnStreamState[value.length];
        for (int i = 0; i < value.length; i++) {
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(com.galbevo.ua.stack.core.TsnStreamState... values) {
        int result = 0;
        // ORs the raw values together. For example, getMask(Configuring, Ready) gives 1 | 2 = 3,
        // the value of Operational, and getMask(Ready, Error) gives 6, which matches no constant.
        for (com.galbevo.ua.stack.core.TsnStreamState val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(Collection<com.galbevo.ua.stack.core.TsnStreamState> values) {
        int result = 0;
        // Same OR over a collection. An empty collection gives 0.
        for (com.galbevo.ua.stack.core.TsnStreamState val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static java.util.EnumSet<TsnStreamState> getSet(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        return getSet(value.intValue());
    }

    public static java.util.EnumSet<TsnStreamState> getSet(int value) {
        List<TsnStreamState> set = new ArrayList<>();
        // A constant is included when all bits of its value are set in the input. Disabled has
        // value 0 and always passes, so EnumSet.copyOf never gets an empty list. For example,
        // getSet(6) gives Disabled, Ready and Error: Operational is left out because 6 & 3 is 2,
        // not 3.
        for (com.galbevo.ua.stack.core.TsnStreamState val: com.galbevo.ua.stack.core.TsnStreamState.values()) {
            if ((value & val.value) == val.value) {
                set.add(val);
            }
        }
        return java.util.EnumSet.copyOf(set);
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
        Builder builder = builder();
        // Always succeeds, because the value comes from one of this enum's own constants.
        builder.setValue(getValue());
        return builder;
    }

    public static class Builder implements Enumeration.Builder {
        /**
         * Stays null until setValue succeeds, so build on a fresh builder returns null.
         */
        private TsnStreamState value;

        private Builder() {
        }

        @Override
        public TsnStreamState build() {
            return value;
        }

        @Override
        public Builder setValue(int value) {
            // The field is overwritten before the check, so an unknown value leaves it null and
            // then throws.
            this.value = TsnStreamState.valueOf(value);
            if (this.value == null) {
                throw new IllegalArgumentException("Unknown enum TsnStreamState int value: " + value);
            }
            return this;
        }
    }
}
