/*
 * Keeps the options of a subtype of the OptionSet structure as bits in two ByteString fields,
 * Value and ValidBits, stored through the index-based field storage of DynamicStructure. The
 * Builder changes options one bit at a time. Each add or remove first checks every given option,
 * then writes the option's bit in Value and sets the matching bit in ValidBits. Reads on the
 * builder and on the built value look only at Value, and a missing field or a bit past its last
 * byte reads as unset.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * A value of a subtype of the OptionSet structure that has no generated class. The options are
 * the bits of its Value field; its ValidBits field tells which bits of Value are valid (OPC UA
 * Part 5, OptionSet). Bit 0 is the least significant bit of the first byte.
 */
public class DynamicOptionSetStructure extends DynamicStructure implements OptionSetStructure {

    /**
     * These names are passed to specification().getField on every access, so the specification
     * must declare fields with exactly these names.
     */
    private static final String VALUE = "Value";
    private static final String VALID_BITS = "ValidBits";

    /**
     * Builder of DynamicOptionSetStructures of one specification.
     */
    public static class Builder extends DynamicStructure.Builder implements OptionSetStructure.Builder {

        protected Builder(OptionSetStructureSpecification specification) {
            // The instance factory creates a DynamicOptionSetStructure, which is what lets build()
            // cast the result of the superclass build.
            super(specification, () -> new DynamicOptionSetStructure(specification));
        }

        @Override
        public Builder add(OptionSpecification... specifications) {
            // checkOptions rejects the whole call before any bit is written, so one null or
            // unknown option leaves the builder unchanged.
            for (OptionSpecification option : checkOptions(specifications)) {
                setBit(VALUE, option.getBitPosition(), true);
                setBit(VALID_BITS, option.getBitPosition(), true);
            }
            return this;
        }

        @Override
        public Builder addAll(Iterable<? extends OptionSpecification> specifications) {
            // A null iterable does nothing. Each element goes through add on its own, so a bad
            // element throws after the earlier ones have already been applied.
            if (specifications != null) {
                for (OptionSpecification option : specifications) {
                    add(option);
                }
            }
            return this;
        }

        @Override
        public DynamicOptionSetStructure build() {
            return (DynamicOptionSetStructure) super.build();
        }

        @Override
        public Builder clear() {
            super.clear();
            return this;
        }

        @Override
        public boolean contains(OptionSpecification... specifications) {
            for (OptionSpecification option : checkOptions(specifications)) {
                // Reads only Value, not ValidBits. An unset Value field is null and makes every
                // option count as absent. With no options given, the loop is skipped and the
                // result is true.
                if (!isBitSet((ByteString) get(specification().getField(VALUE)), option.getBitPosition())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean containsAll(Iterable<? extends OptionSpecification> specifications) {
            // A null or empty iterable gives true.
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
        public Builder remove(OptionSpecification... specifications) {
            for (OptionSpecification option : checkOptions(specifications)) {
                // Clears the option's bit in Value but still sets it in ValidBits, so the removed
                // option stays marked valid with the value 0.
                setBit(VALUE, option.getBitPosition(), false);
                setBit(VALID_BITS, option.getBitPosition(), true);
            }
            return this;
        }

        @Override
        public Builder removeAll(Iterable<? extends OptionSpecification> specifications) {
            if (specifications != null) {
                for (OptionSpecification option : specifications) {
                    remove(option);
                }
            }
            return this;
        }

        @Override
        public OptionSetStructureSpecification specification() {
            return (OptionSetStructureSpecification) super.specification();
        }

        /**
         * Membership is tested with contains on specification().getOptions(), so an option must be
         * in that list, not merely share a bit position with one.
         */
        private OptionSpecification[] checkOptions(OptionSpecification... specifications) {
            if (specifications == null) {
                throw new IllegalArgumentException("Null array is not permitted");
            }
            for (OptionSpecification option : specifications) {
                if (option == null) {
                    throw new IllegalArgumentException("Null elements are not permitted");
                }
                if (!specification().getOptions().contains(option)) {
                    throw new IllegalArgumentException("The option " + option + " is not in " + specification().getName());
                }
            }
            return specifications;
        }

        private void setBit(String fieldName, int bitPosition, boolean value) {
            final FieldSpecification field = specification().getField(fieldName);
            final ByteString old = (ByteString) get(field);
            // The new array is at least as long as the old value and long enough to hold byte
            // bitPosition / 8. For example, bit 10 on an empty field gives 2 bytes, while on a
            // 4-byte field it stays 4. The bits are written into this fresh array and stored as a
            // new ByteString.
            final byte[] bytes = new byte[Math.max(old == null ? 0 : old.getLength(), bitPosition / 8 + 1)];
            if (old != null) {
                System.arraycopy(old.getValue(), 0, bytes, 0, old.getLength());
            }
            if (value) {
                // The byte index is bitPosition / 8 and the bit within that byte is bitPosition %
                // 8, least significant first. For example, bit 10 ORs 0x04 into byte 1.
                bytes[bitPosition / 8] |= (byte) (1 << (bitPosition % 8));
            } else {
                // ANDs with the inverted mask, which leaves the other bits of the byte as they
                // were. The array has still been grown to cover the bit.
                bytes[bitPosition / 8] &= (byte) ~(1 << (bitPosition % 8));
            }
            set(field, ByteString.valueOf(bytes));
        }
    }

    /**
     * @param specification the specification of the type
     * @return a builder of values of the type
     */
    public static Builder builder(OptionSetStructureSpecification specification) {
        return new Builder(specification);
    }

    private static boolean isBitSet(ByteString bytes, int bitPosition) {
        // A null value, a negative position or a byte index past the end all read as false instead
        // of throwing.
        return bytes != null && bitPosition >= 0 && bitPosition / 8 < bytes.getLength()
                && (bytes.byteAt(bitPosition / 8) & (1 << (bitPosition % 8))) != 0;
    }

    /**
     * @param specification the specification of the type
     */
    public DynamicOptionSetStructure(OptionSetStructureSpecification specification) {
        super(specification);
    }

    @Override
    public DynamicOptionSetStructure clone() {
        return (DynamicOptionSetStructure) super.clone();
    }

    @Override
    public boolean isBitSet(int bitPosition) {
        // Tests the Value field only, never ValidBits.
        return isBitSet((ByteString) getValue(), bitPosition);
    }

    /**
     * @return the Value field: the bits of the options
     */
    @Override
    public Object getValue() {
        return get(specification().getField(VALUE));
    }

    @Override
    public OptionSetStructureSpecification specification() {
        return (OptionSetStructureSpecification) super.specification();
    }

    @Override
    public OptionSetStructure.Builder toBuilder() {
        // The cast holds because the superclass builds from specification().toInstanceBuilder(),
        // which OptionSetStructureSpecification declares to return an OptionSetStructure.Builder.
        return (OptionSetStructure.Builder) super.toBuilder();
    }
}
