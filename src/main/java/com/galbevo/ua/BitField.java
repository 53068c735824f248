package com.galbevo.ua;

/**
 * A value read as a set of bits, bit position 0 being the least significant bit. The unsigned
 * built-in types and the option sets are bit fields.
 */
public interface BitField {

    /**
     * @param bitPosition the position of the bit, from 0
     * @return true if the bit is set; false also for a position outside the value
     */
    boolean isBitSet(int bitPosition);
}
