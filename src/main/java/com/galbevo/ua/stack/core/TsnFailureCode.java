/*
 * Defines failure codes as an enumeration with integer values 0 to 25, each paired with the same
 * value and name in a specification that is built and registered when the class initializes. The
 * valueOf overloads map integers back to constants through a lookup table filled in the same
 * static block, and they return null for values with no constant. Builder is reached through the
 * registered supplier or through toBuilder, and it rejects unknown values with an exception
 * instead. getMask and getSet treat the integer values as bits: getMask ORs values together and
 * getSet tests each constant against a mask.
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
 * The type id in this annotation is the same string that is parsed into the specification below.
 * The 26 constant values run from 0 to 25 with no gaps and must match the addMapping calls.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24218")
public enum TsnFailureCode implements Enumeration {
    /**
     * TsnFailureCode field constant NoFailure
     */
    NoFailure(0),

    /**
     * TsnFailureCode field constant InsufficientBandwidth
     */
    InsufficientBandwidth(1),

    /**
     * TsnFailureCode field constant InsufficientResources
     */
    InsufficientResources(2),

    /**
     * TsnFailureCode field constant InsufficientTrafficClassBandwidth
     */
    InsufficientTrafficClassBandwidth(3),

    /**
     * TsnFailureCode field constant StreamIdInUse
     */
    StreamIdInUse(4),

    /**
     * TsnFailureCode field constant StreamDestinationAddressInUse
     */
    StreamDestinationAddressInUse(5),

    /**
     * TsnFailureCode field constant StreamPreemptedByHigherRank
     */
    StreamPreemptedByHigherRank(6),

    /**
     * TsnFailureCode field constant LatencyHasChanged
     */
    LatencyHasChanged(7),

    /**
     * TsnFailureCode field constant EgressPortNotAvbCapable
     */
    EgressPortNotAvbCapable(8),

    /**
     * TsnFailureCode field constant UseDifferentDestinationAddress
     */
    UseDifferentDestinationAddress(9),

    /**
     * TsnFailureCode field constant OutOfMsrpResources
     */
    OutOfMsrpResources(10),

    /**
     * TsnFailureCode field constant OutOfMmrpResources
     */
    OutOfMmrpResources(11),

    /**
     * TsnFailureCode field constant CannotStoreDestinationAddress
     */
    CannotStoreDestinationAddress(12),

    /**
     * TsnFailureCode field constant PriorityIsNotAnSrcClass
     */
    PriorityIsNotAnSrcClass(13),

    /**
     * TsnFailureCode field constant MaxFrameSizeTooLarge
     */
    MaxFrameSizeTooLarge(14),

    /**
     * TsnFailureCode field constant MaxFanInPortsLimitReached
     */
    MaxFanInPortsLimitReached(15),

    /**
     * TsnFailureCode field constant FirstValueChangedForStreamId
     */
    FirstValueChangedForStreamId(16),

    /**
     * TsnFailureCode field constant VlanBlockedOnEgress
     */
    VlanBlockedOnEgress(17),

    /**
     * TsnFailureCode field constant VlanTaggingDisabledOnEgress
     */
    VlanTaggingDisabledOnEgress(18),

    /**
     * TsnFailureCode field constant SrClassPriorityMismatch
     */
    SrClassPriorityMismatch(19),

    /**
     * TsnFailureCode field constant FeatureNotPropagated
     */
    FeatureNotPropagated(20),

    /**
     * TsnFailureCode field constant MaxLatencyExceeded
     */
    MaxLatencyExceeded(21),

    /**
     * TsnFailureCode field constant BridgeDoesNotProvideNetworkId
     */
    BridgeDoesNotProvideNetworkId(22),

    /**
     * TsnFailureCode field constant StreamTransformNotSupported
     */
    StreamTransformNotSupported(23),

    /**
     * TsnFailureCode field constant StreamIdTypeNotSupported
     */
    StreamIdTypeNotSupported(24),

    /**
     * TsnFailureCode field constant FeatureNotSupported
     */
    FeatureNotSupported(25);

    /**
     * Assigned only at the end of the static block, after map, NONE and ALL are initialized.
     */
    public static final com.galbevo.ua.typedictionary.EnumerationSpecification SPECIFICATION;

    /**
     * Value-to-constant index built from values(), so each lookup is one hash access rather than a
     * scan of the constants.
     */
    private static final Map<Integer, TsnFailureCode> map;

    /**
     * An empty set of codes. ALL, below, holds all 26.
     */
    public static final java.util.EnumSet<TsnFailureCode> NONE = java.util.EnumSet.noneOf(TsnFailureCode.class);

    public static final java.util.EnumSet<TsnFailureCode> ALL = java.util.EnumSet.allOf(TsnFailureCode.class);

    static {
        // The enum constants are already constructed when this block runs, so values() yields all
        // 26 and each value becomes one key.
        map = new HashMap<>();
        for (TsnFailureCode code : values()) {
            map.put(code.value, code);
        }

        EnumerationSpecification.Builder builder = EnumerationSpecification.builder();
        builder.setName("TsnFailureCode");
        builder.setJavaClass(TsnFailureCode.class);
        // Uses the same type id as the annotation on the enum, converted to a local node id.
        builder.setTypeId(UaNodeId.fromLocal(com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=24218")));
        // Each mapping pairs a constant's value with its name. Adding or renumbering a constant
        // means changing both the constant and its mapping here.
        builder.addMapping(0, "NoFailure");
        builder.addMapping(1, "InsufficientBandwidth");
        builder.addMapping(2, "InsufficientResources");
        builder.addMapping(3, "InsufficientTrafficClassBandwidth");
        builder.addMapping(4, "StreamIdInUse");
        builder.addMapping(5, "StreamDestinationAddressInUse");
        builder.addMapping(6, "StreamPreemptedByHigherRank");
        builder.addMapping(7, "LatencyHasChanged");
        builder.addMapping(8, "EgressPortNotAvbCapable");
        builder.addMapping(9, "UseDifferentDestinationAddress");
        builder.addMapping(10, "OutOfMsrpResources");
        builder.addMapping(11, "OutOfMmrpResources");
        builder.addMapping(12, "CannotStoreDestinationAddress");
        builder.addMapping(13, "PriorityIsNotAnSrcClass");
        builder.addMapping(14, "MaxFrameSizeTooLarge");
        builder.addMapping(15, "MaxFanInPortsLimitReached");
        builder.addMapping(16, "FirstValueChangedForStreamId");
        builder.addMapping(17, "VlanBlockedOnEgress");
        builder.addMapping(18, "VlanTaggingDisabledOnEgress");
        builder.addMapping(19, "SrClassPriorityMismatch");
        builder.addMapping(20, "FeatureNotPropagated");
        builder.addMapping(21, "MaxLatencyExceeded");
        builder.addMapping(22, "BridgeDoesNotProvideNetworkId");
        builder.addMapping(23, "StreamTransformNotSupported");
        builder.addMapping(24, "StreamIdTypeNotSupported");
        builder.addMapping(25, "FeatureNotSupported");
        // The supplier returns a new, empty Builder on every call.
        builder.setBuilderSupplier(new com.galbevo.ua.typedictionary.EnumerationSpecification.EnumerationBuilderSupplier() {
            @Override
            public Builder get() {
                return TsnFailureCode.builder();
            }
        });
        SPECIFICATION = builder.build();
        // Registers the specification for this class once, during class initialization.
        InternalUaDataTypeSpecificationMappings.put(TsnFailureCode.class, SPECIFICATION);
    }

    private final int value;

    TsnFailureCode(int value) {
        this.value = value;
    }

    @Override
    public EnumerationSpecification specification() {
        return SPECIFICATION;
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode valueOf(int value) {
        // Returns null for any value outside 0 to 25, because only the constants' values are keys.
        return map.get(value);
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode valueOf(Integer value) {
        // A null Integer returns null instead of failing on unboxing.
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        // Unwraps with intValue and uses the same lookup. A null argument returns null.
        return value == null ? null : valueOf(value.intValue());
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode[] valueOf(int[] value) {
        // Makes one output slot per input element. An unknown value leaves null in its slot, so
        // valueOf(new int[]{1, 99}) gives {InsufficientBandwidth, null}.
        com.galbevo.ua.stack.core.TsnFailureCode[] enums = new com.galbevo.ua.stack.core.TsnFailureCode[value.length];
        for (int i = 0; i < value.length; i++) {
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode[] valueOf(Integer[] value) {
        com.galbevo.ua.stack.core.TsnFailureCode[] enums = new com.galbevo.ua.stack.core.TsnFailureCode[value.length];
        for (int i = 0; i < value.length; i++) {
            // Delegates to the Integer overload, so null elements become null entries.
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.core.TsnFailureCode[] valueOf(com.galbevo.ua.stack.builtintypes.UnsignedInteger[] value) {
        com.galbevo.ua.stack.core.TsnFailureCode[] enums = new com.galbevo.ua.stack.core.TsnFailureCode[value.length];
        for (int i = 0; i < value.length; i++) {
            // Delegates to the UnsignedInteger overload, so null elements also become null entries
            // here.
            enums[i] = valueOf(value[i]);
        }
        return enums;
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(com.galbevo.ua.stack.core.TsnFailureCode... values) {
        // ORs the raw values together. For example, getMask(InsufficientBandwidth,
        // InsufficientResources) gives 1 | 2 = 3, which is also the value of
        // InsufficientTrafficClassBandwidth. Passing no arguments gives 0.
        int result = 0;
        for (com.galbevo.ua.stack.core.TsnFailureCode val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static com.galbevo.ua.stack.builtintypes.UnsignedInteger getMask(Collection<com.galbevo.ua.stack.core.TsnFailureCode> values) {
        // Same OR over a collection. An empty collection gives 0.
        int result = 0;
        for (com.galbevo.ua.stack.core.TsnFailureCode val: values) {
            result |= val.value;
        }
        return com.galbevo.ua.stack.builtintypes.UnsignedInteger.getFromBits(result);
    }

    public static java.util.EnumSet<TsnFailureCode> getSet(com.galbevo.ua.stack.builtintypes.UnsignedInteger value) {
        // Unwraps to int and delegates to getSet(int).
        return getSet(value.intValue());
    }

    public static java.util.EnumSet<TsnFailureCode> getSet(int value) {
        // A constant is included when every bit of its value is set in the input. NoFailure has
        // value 0 and always passes, so the list is never empty and EnumSet.copyOf does not throw
        // for an empty collection. For example, getSet(3) gives NoFailure, InsufficientBandwidth,
        // InsufficientResources and InsufficientTrafficClassBandwidth, while getSet(0) gives only
        // NoFailure.
        List<TsnFailureCode> set = new ArrayList<>();
        for (com.galbevo.ua.stack.core.TsnFailureCode val: com.galbevo.ua.stack.core.TsnFailureCode.values()) {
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
        private TsnFailureCode value;

        private Builder() {
        }

        @Override
        public TsnFailureCode build() {
            return value;
        }

        @Override
        public Builder setValue(int value) {
            // The field is assigned before the check. A value with no constant therefore
            // overwrites any earlier valid choice with null and then throws
            // IllegalArgumentException.
            this.value = TsnFailureCode.valueOf(value);
            if (this.value == null) {
                throw new IllegalArgumentException("Unknown enum TsnFailureCode int value: " + value);
            }
            return this;
        }
    }
}
