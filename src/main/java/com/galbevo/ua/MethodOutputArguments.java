package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * The output arguments of a method call, as one object.
 */
public interface MethodOutputArguments {

    /**
     * @return the output arguments in the order the method declares them
     */
    Variant[] asVariantArray();
}
