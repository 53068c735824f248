package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * An option set whose value is a UInt16.
 *
 * @param <T> the options of the set
 */
public interface UInt16OptionSetDataType<T extends Enum<T> & BitPosition> extends OptionSetDataType<T, UnsignedShort> {
}
