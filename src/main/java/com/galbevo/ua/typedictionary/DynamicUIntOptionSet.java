package com.galbevo.ua.typedictionary;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaOptionSet;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.BitSet;
import java.util.stream.Collectors;

/**
 * An option set of a type that has no generated class: the bits of an unsigned integer value
 * (Byte, UInt16, UInt32 or UInt64, by the base type of its {@link OptionSetSpecification}).
 */
public final class DynamicUIntOptionSet implements UaOptionSet {

    /**
     * Builder of DynamicUIntOptionSets of one specification.
     */
    public static final class Builder extends AbstractOptionSetDataType.AbstractBuilder<OptionSpecification> {
        private Builder(OptionSetSpecification specification) {
            super(specification);
        }

        @Override
        public DynamicUIntOptionSet build() {
            // The BitSet is cloned so later builder changes don't alter built sets.
            return new DynamicUIntOptionSet(specification(), (BitSet) data.clone());
        }
    }

    /**
     * @param specification the specification of the type
     * @return a builder of option sets of the type
     */
    public static Builder builder(OptionSetSpecification specification) {
        return new Builder(specification);
    }

    private final OptionSetSpecification specification;
    private final BitSet bits;

    private DynamicUIntOptionSet(OptionSetSpecification specification, BitSet bits) {
        this.specification = specification;
        this.bits = bits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicUIntOptionSet)) {
            return false;
        }
        final DynamicUIntOptionSet other = (DynamicUIntOptionSet) obj;
        // Equality is by specification and bits, not by the type returned from getValue.
        return specification.equals(other.specification) && bits.equals(other.bits);
    }

    /**
     * @return the bits as the unsigned built-in type of the base type; UnsignedInteger if the
     *         base type is not one of Byte, UInt16 and UInt64
     */
    @Override
    public Object getValue() {
        final long[] words = bits.toLongArray();
        // Only the lowest 64 bits count; an empty set gives 0. Bits 0 and 3 give 9.
        final long value = words.length == 0 ? 0 : words[0];
        final UaNodeId baseTypeId = specification.getBaseTypeId();
        if (UaIds.Byte.equals(baseTypeId)) {
            return UnsignedByte.valueOf(value);
        }
        if (UaIds.UInt16.equals(baseTypeId)) {
            return UnsignedShort.valueOf(value);
        }
        if (UaIds.UInt64.equals(baseTypeId)) {
            // Taken as raw bits, so with bit 63 set the value is read as unsigned rather than
            // negative.
            return UnsignedLong.getFromBits(value);
        }
        // UInt32 and any other base type end up here.
        return UnsignedInteger.valueOf(value);
    }

    @Override
    public int hashCode() {
        return 31 * specification.hashCode() + bits.hashCode();
    }

    @Override
    public boolean isBitSet(int bitPosition) {
        // A negative position reads false instead of letting BitSet.get throw
        // IndexOutOfBoundsException.
        return bitPosition >= 0 && bits.get(bitPosition);
    }

    @Override
    public OptionSetSpecification specification() {
        return specification;
    }

    @Override
    public Builder toBuilder() {
        final Builder builder = builder(specification);
        // Only bits named by an option are carried over; other set bits are dropped.
        for (OptionSpecification option : specification.getOptions()) {
            if (isBitSet(option.getBitPosition())) {
                builder.add(option);
            }
        }
        return builder;
    }

    @Override
    public String toString() {
        // Bits 0 and 2 named A and C print as "Name[A, C]".
        return specification.getName() + specification.getOptions().stream().filter(option -> isBitSet(option.getBitPosition()))
                .map(OptionSpecification::getName).collect(Collectors.toList());
    }
}
