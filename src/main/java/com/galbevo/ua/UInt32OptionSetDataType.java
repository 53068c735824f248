package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * An option set whose value is a UInt32.
 *
 * @param <T> the options of the set
 */
public interface UInt32OptionSetDataType<T extends Enum<T> & BitPosition> extends OptionSetDataType<T, UnsignedInteger> {
}
