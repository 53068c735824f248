package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedByte;

/**
 * An option set whose value is a Byte.
 *
 * @param <T> the options of the set
 */
public interface ByteOptionSetDataType<T extends Enum<T> & BitPosition> extends OptionSetDataType<T, UnsignedByte> {
}
