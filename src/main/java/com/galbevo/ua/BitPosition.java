package com.galbevo.ua;

/**
 * A named bit of an option set.
 */
public interface BitPosition {

    /**
     * @return the position of the bit in the {@link BitField}, from 0
     */
    int getBitPosition();
}
