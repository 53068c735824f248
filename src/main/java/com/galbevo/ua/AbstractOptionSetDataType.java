package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.BitSet;
import java.util.EnumSet;

/**
 * Base class of the generated option sets: an immutable set of options held as the bits of an
 * unsigned built-in value of a fixed size (8, 16, 32 or 64 bits). Bit n of the value is set when
 * the option with bit position n is in the set.
 *
 * @param <T> the options (an enum)
 * @param <S> the built-in type of the value, e.g. UnsignedInteger
 * @param <O> the option set class itself
 * @param <B> the builder of the option set class
 */
public abstract class AbstractOptionSetDataType<T extends Enum<T> & BitPosition, S extends Number, O extends AbstractOptionSetDataType<T, S, O, B>, B extends UaOptionSet.Builder>
        implements OptionSetDataType<T, S> {

    /**
     * Base class of the builders of the generated option sets. The options added so far are the
     * bits of {@link #data}.
     *
     * @param <T> the options (an enum)
     */
    public abstract static class AbstractBuilder<T> implements UaOptionSet.Builder {

        /**
         * The bits of the options added so far.
         */
        protected final BitSet data = new BitSet();

        private final OptionSetSpecification specification;

        protected AbstractBuilder(OptionSetSpecification specification) {
            this.specification = specification;
        }

        @Override
        public UaOptionSet.Builder add(OptionSpecification... specifications) {
            // The whole array is checked before any bit is set, so a bad element leaves the
            // builder unchanged. Adding an option twice leaves the same bit set.
            for (OptionSpecification option : checkOptions(specifications)) {
                data.set(option.getBitPosition());
            }
            return this;
        }

        @Override
        public UaOptionSet.Builder addAll(Iterable<? extends OptionSpecification> specifications) {
            if (specifications != null) {
                for (OptionSpecification option : specifications) {
                    // Each element goes through add, so a null or foreign option throws, and the
                    // options before it stay added. A null Iterable is a no-op.
                    add(option);
                }
            }
            return this;
        }

        @Override
        public abstract UaOptionSet build();

        @Override
        public UaOptionSet.Builder clear() {
            data.clear();
            return this;
        }

        @Override
        public boolean contains(OptionSpecification... specifications) {
            // An empty array gives true.
            for (OptionSpecification option : checkOptions(specifications)) {
                if (!data.get(option.getBitPosition())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean containsAll(Iterable<? extends OptionSpecification> specifications) {
            // A null or empty Iterable gives true.
            if (specifications != null) {
                for (OptionSpecification option : specifications) {
                    if (!contains(option)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public UaOptionSet.Builder remove(OptionSpecification... specifications) {
            // As in add, the array is checked before any bit is cleared. Removing an option that
            // is not in the set is a no-op.
            for (OptionSpecification option : checkOptions(specifications)) {
                data.clear(option.getBitPosition());
            }
            return this;
        }

        @Override
        public UaOptionSet.Builder removeAll(Iterable<? extends OptionSpecification> specifications) {
            if (specifications != null) {
                for (OptionSpecification option : specifications) {
                    remove(option);
                }
            }
            return this;
        }

        @Override
        public OptionSetSpecification specification() {
            return specification;
        }

        /**
         * Only options of this builder's specification have a bit in it.
         */
        private OptionSpecification[] checkOptions(OptionSpecification... specifications) {
            if (specifications == null) {
                throw new IllegalArgumentException("Null array is not permitted");
            }
            for (OptionSpecification option : specifications) {
                if (option == null) {
                    throw new IllegalArgumentException("Null elements are not permitted");
                }
                // Membership is decided by the specification's option collection, so an option of
                // another set is refused even at the same bit position.
                if (!specification.getOptions().contains(option)) {
                    throw new IllegalArgumentException("The option " + option + " is not in " + specification.getName());
                }
            }
            return specifications;
        }
    }

    /**
     * The bits of a plain long, as returned by the computeBitField methods.
     */
    private static final class LongBitField implements BitField {
        private final long bits;

        private LongBitField(long bits) {
            this.bits = bits;
        }

        @Override
        public boolean isBitSet(int bitPosition) {
            // A position outside 0 to 63 reads as unset. Java masks a long shift count to six
            // bits, so 1L << 64 equals 1L, and without the range check position 64 would read bit
            // 0.
            return bitPosition >= 0 && bitPosition < Long.SIZE && (bits & (1L << bitPosition)) != 0;
        }
    }

    /**
     * @param data the bits
     * @return the same bits as a BitField
     */
    protected static BitField computeBitField(BitSet data) {
        // Only the first word is kept, bits 0 to 63. An empty BitSet gives an empty array, hence
        // 0. Bits {1, 3} give 0b1010 = 10.
        final long[] words = data.toLongArray();
        return new LongBitField(words.length == 0 ? 0 : words[0]);
    }

    /**
     * @param bitFields e.g. option sets or their built-in values
     * @return the union of the bits of the given bit fields
     */
    protected static BitField computeBitField(BitField... bitFields) {
        long bits = 0;
        for (BitField bitField : bitFields) {
            // Each field is read at 64 positions, and its own isBitSet decides what lies outside
            // its size. An 8-bit set adds at most bits 0 to 7.
            bits |= toBits(bitField, Long.SIZE);
        }
        return new LongBitField(bits);
    }

    /**
     * @param options the options
     * @return the bits of the given options
     */
    @SafeVarargs
    protected static <E extends Enum<E> & BitPosition> BitField computeBitField(E... options) {
        long bits = 0;
        for (E option : options) {
            // An empty array gives 0. Options at bit positions 0 and 2 give 0b101 = 5.
            bits |= 1L << option.getBitPosition();
        }
        return new LongBitField(bits);
    }

    /**
     * @param options the options
     * @return the bits of the given options
     */
    protected static BitField computeBitField(Iterable<? extends BitPosition> options) {
        long bits = 0;
        for (BitPosition option : options) {
            bits |= 1L << option.getBitPosition();
        }
        return new LongBitField(bits);
    }

    /**
     * Any BitField works because the bits are copied one by one through isBitSet, from position 0
     * to sizeInBits - 1.
     */
    private static long toBits(BitField bitField, int sizeInBits) {
        long bits = 0;
        for (int i = 0; i < sizeInBits; i++) {
            if (bitField.isBitSet(i)) {
                bits |= 1L << i;
            }
        }
        return bits;
    }

    private final long bits;
    private final Class<T> optionsClass;
    private final Class<S> builtInTypeClass;
    private final UaNodeId baseTypeId;
    private final int sizeInBits;

    /**
     * @param data the bits of the value; bits at or above sizeInBits are left out
     * @param optionsClass the options enum
     * @param builtInTypeClass the built-in type of the value
     * @param baseTypeId the data type id of the built-in type
     * @param sizeInBits the size of the value in bits
     */
    protected AbstractOptionSetDataType(BitField data, Class<T> optionsClass, Class<S> builtInTypeClass,
            UaNodeId baseTypeId, int sizeInBits) {
        // Bits at or above sizeInBits are dropped here, so equals, hashCode and isBitSet only ever
        // see bits within the size. For a 16-bit set, 0x10001 becomes 1.
        this.bits = toBits(data, sizeInBits);
        this.optionsClass = optionsClass;
        this.builtInTypeClass = builtInTypeClass;
        this.baseTypeId = baseTypeId;
        this.sizeInBits = sizeInBits;
    }

    @Override
    public S asBuiltInType() {
        return computeBuiltInTypeValue(builtInTypeClass, sizeInBits);
    }

    /**
     * @return the value as its built-in type, same as {@link #asBuiltInType()}
     */
    public S getAsBuiltInType() {
        return asBuiltInType();
    }

    /**
     * @param builtInTypeClass the built-in type of the result, e.g. UnsignedInteger
     * @param sizeInBits the bits of the value taken into the result
     * @return the bits of this set below sizeInBits as the given built-in type
     */
    protected <V extends Number> V computeBuiltInTypeValue(Class<V> builtInTypeClass, int sizeInBits) {
        // The bits are masked to the requested size; for 8 the mask is (1 << 8) - 1 = 255. A size
        // of 64 or more takes the long whole, because 1L << 64 is 1L and the mask would be 0.
        final long bits = sizeInBits >= Long.SIZE ? this.bits : this.bits & ((1L << sizeInBits) - 1);
        final Object value;
        if (UnsignedByte.class.equals(builtInTypeClass)) {
            value = UnsignedByte.valueOf(bits);
        } else if (UnsignedShort.class.equals(builtInTypeClass)) {
            value = UnsignedShort.valueOf(bits);
        } else if (UnsignedInteger.class.equals(builtInTypeClass)) {
            value = UnsignedInteger.valueOf(bits);
        } else if (UnsignedLong.class.equals(builtInTypeClass)) {
            value = UnsignedLong.getFromBits(bits);
        } else {
            throw new IllegalStateException("Unsupported built-in type of an option set: " + builtInTypeClass);
        }
        return builtInTypeClass.cast(value);
    }

    /**
     * @param sets e.g. other option sets
     * @return true if every bit set in one of the given sets is set in this set
     */
    protected boolean containsSets(BitField... sets) {
        for (BitField set : sets) {
            final long other = toBits(set, Long.SIZE);
            // Every bit of the other set must also be set here. An empty set, or no sets at all,
            // gives true. A bit of the other set above this set's size gives false.
            if ((bits & other) != other) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal when of the same class with the same bits.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Only the class and the bits count. hashCode uses the same two, so equal sets hash alike.
        return bits == ((AbstractOptionSetDataType<?, ?, ?, ?>) obj).bits;
    }

    @Override
    public UaNodeId getBaseTypeId() {
        return baseTypeId;
    }

    @Override
    public Class<S> getBuiltInTypeClass() {
        return builtInTypeClass;
    }

    @Override
    public int getSizeInBits() {
        return sizeInBits;
    }

    /**
     * @return the value as its built-in type, same as {@link #asBuiltInType()}
     */
    @Override
    public Object getValue() {
        return asBuiltInType();
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + Long.hashCode(bits);
    }

    @Override
    public boolean isBitSet(int bitPosition) {
        // A position at or above the set's size reads as unset, even though the long has room for
        // it.
        return bitPosition >= 0 && bitPosition < sizeInBits && (bits & (1L << bitPosition)) != 0;
    }

    /**
     * @return a builder of the option set class that holds the options of this set
     */
    @SuppressWarnings("unchecked")
    @Override
    public B toBuilder() {
        // The loop walks the specification's options rather than the bits, so a set bit with no
        // option is not carried into the builder.
        final UaOptionSet.Builder builder = specification().toInstanceBuilder();
        for (OptionSpecification option : specification().getOptions()) {
            if (isBitSet(option.getBitPosition())) {
                builder.add(option);
            }
        }
        // This unchecked cast relies on toInstanceBuilder returning a builder of type B.
        return (B) builder;
    }

    /**
     * @return a new set of all the options of this option set class
     */
    protected EnumSet<T> allFields() {
        return EnumSet.allOf(optionsClass);
    }

    /**
     * @return a new, modifiable set of the options in this set
     */
    public EnumSet<T> toSet() {
        final EnumSet<T> result = EnumSet.noneOf(optionsClass);
        // The loop walks the enum constants, so an option whose bit lies at or above the set's
        // size is never in the result.
        for (T option : allFields()) {
            if (isBitSet(option.getBitPosition())) {
                result.add(option);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + toSet();
    }
}
