/*
 * Defines listener status as an enumeration with values 0 to 3, each paired with the same value
 * and name in a specification that is built and registered when the class initializes. The valueOf
 * overloads resolve integers through a lookup table filled in the same static block and return
 * null for unknown values. Builder.setValue throws for those same values instead. getMask and
 * getSet treat the values as bits: getMask ORs values together and getSet tests each constant
 * against a mask.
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
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24224")
public enum TsnListenerStatus implements Enumeration {
    /**
     * TsnListenerStatus field constant None
     */
    None(0),

    /**
     * TsnListenerStatus field constant Ready
     */
    Ready(1),

    /**
     * TsnListenerStatus field constant PartialFailed
     */
    PartialFailed(2),

    /**
     * TsnListenerStatus field constant Failed
     */
    Failed(3);

    public static final com.galbevo.ua.typedictionary.EnumerationSpecification SPECIFICATION;

    /**
     * Value-to-constant index, filled from values() in the static block.
     */
    private static final Map<Integer, TsnListenerStatus> map;

    /**
     * An empty set of statuses. ALL, below, holds all four.
     */
    public static final java.util.EnumSet<TsnListenerStatus> NONE = java.util.EnumSet.noneOf(TsnListenerStatus.class);

    public static final java.util.EnumSet<TsnListenerStatus> ALL = java.util.EnumSet.allOf(TsnListenerStatus.class);

    static {
        // The constants are constructed before this block runs, so all four values become keys.
        map = new HashMap<>();
        for (TsnListenerStatus code : values()) {
            map.put(code.value, code);
        }

        EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
        builder.setName("TsnListenerStatus");
        builder.setJavaClass(TsnListenerStatus.class);
        builder.setTypeId(UaNodeId.fromLocal(com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=24224")));
        // These value-name pairs mirror the constants. Changing a constant means changing its
        // mapping here too.
        builder.addMapping(0, "None");
        builder.addMapping(1, "Ready");
        builder.addMapping(2, "PartialFailed");
        builder.addMapping(3, "Failed");
        builder.setBuilderSupplier(new com.galbevo.ua.typedictionary.EnumerationSpecification.EnumerationBuilderSupplier() {
            @Override
            public Builder get() {
                // Each call returns a new, empty Builder.
                return TsnListenerStatus.builder();
            }
        });
        SPECIFICATION = builder.build();
        // Registers the specification for this class once, during class initialization.
        InternalUaDataTypeSpecificationMappings.put(TsnListenerStatus.class, SPECIFICATION);
    }

    private final int value;

    TsnListenerStatus(int value) {
        this.value = value;
    }

    @Override
    public EnumerationSpecification specification() {
        return SPECIFICATION;
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus valueOf(int value) {
        // Returns null for any value outside 0 to 3.
        return map.get(value);
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus valueOf(Integer value) {
        // A null Integer returns null instead of failing on unboxing.
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus[] valueOf(int[] value) {
        // An unknown value leaves null in its slot, so valueOf(new int[]{1, 7}) gives {Ready,
        // null}.
        com.galbevo.ua.stack.core.TsnListenerStatus[] enums = new com.galbevo.ua.stack.core.TsnListenerStatus[value.length];
        for (int i = 0; i < value.length; i++) {
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus[] valueOf(Integer[] value) {
        com.galbevo.ua.stack.core.TsnListenerStatus[] enums = new com.galbevo.ua.stack.core.TsnListenerStatus[value.length];
        for (int i = 0; i < value.length; i++) {
            // Delegates to the Integer overload, so null elements become null entries.
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnListenerStatus[] valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger[] value) {
        com.galbevo.ua.stack.core.TsnListenerStatus[] enums = new com.galbevo.ua.stack.core.TsnListenerStatus[value.length];
        for (int i = 0; i < value.length; i++) {
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(com.galbevo.ua.stack.core.TsnListenerStatus... values) {
        int result = 0;
        // ORs the raw values together. For example, getMask(Ready, PartialFailed) gives 1 | 2 = 3,
        // the same value as Failed. No arguments give 0.
        for (com.galbevo.ua.stack.core.TsnListenerStatus val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(Collection<com.galbevo.ua.stack.core.TsnListenerStatus> values) {
        int result = 0;
        // Same OR over a collection. An empty collection gives 0.
        for (com.galbevo.ua.stack.core.TsnListenerStatus val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static java.util.EnumSet<TsnListenerStatus> getSet(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        return getSet(value.intValue());
    }

    public static java.util.EnumSet<TsnListenerStatus> getSet(int value) {
        // A constant is included when all bits of its value are set in the input. None has value 0
        // and always passes, so EnumSet.copyOf never gets an empty list. For example, getSet(3)
        // gives all four statuses, and getSet(2) gives None and PartialFailed.
        List<TsnListenerStatus> set = new ArrayList<>();
        for (com.galbevo.ua.stack.core.TsnListenerStatus val: com.galbevo.ua.stack.core.TsnListenerStatus.values()) {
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
        private TsnListenerStatus value;

        private Builder() {
        }

        @Override
        public TsnListenerStatus build() {
            return value;
        }

        @Override
        public Builder setValue(int value) {
            // The field is overwritten before the check, so a failed call leaves it null even if
            // an earlier call had set a status.
            this.value = TsnListenerStatus.valueOf(value);
            if (this.value == null) {
                throw new IllegalArgumentException("Unknown enum TsnListenerStatus int value: " + value);
            }
            return this;
        }
    }
}
