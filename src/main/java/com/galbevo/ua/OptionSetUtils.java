package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StatusCodes;

import java.lang.reflect.Array;

/**
 * Converts method arguments that carry option sets as their built-in values (e.g. UInt32) to the
 * option set classes.
 */
public class OptionSetUtils {

    /**
     * Creates an option set from its built-in value.
     */
    public interface Factory {
        Object create(Object builtInValue) throws StatusException;
    }

    /**
     * @param argument the argument, a scalar or an array of builtInClass (or of optionSetClass)
     * @param builtInClass the built-in type of the option set value, e.g. UnsignedInteger
     * @param optionSetClass the option set class
     * @param factory creates an option set from one built-in value
     * @return the option set, an array of them, or null for an empty argument
     * @throws StatusException with Bad_TypeMismatch if the argument is of another type
     */
    public static Object convert(Variant argument, Class<?> builtInClass, Class<?> optionSetClass, Factory factory)
            throws StatusException {
        // A null Variant and a Variant holding null both return null, so no option set is made for
        // a missing argument.
        final Object value = argument == null ? null : argument.getValue();
        // A value that is already an option set passes through unchanged, so converting an
        // argument twice gives the same result.
        if (value == null || optionSetClass.isInstance(value)) {
            return value;
        }
        if (builtInClass.isInstance(value)) {
            // Any StatusException from the factory propagates as it is.
            return factory.create(value);
        }
        // Arrays of primitives are boxed by Array.get, so an int[] yields Integer elements that
        // are tested against builtInClass.
        if (value.getClass().isArray()) {
            final int length = Array.getLength(value);
            // The result always has optionSetClass elements, even for an Object[] input. An empty
            // input array gives an empty optionSetClass array, not null.
            final Object result = Array.newInstance(optionSetClass, length);
            for (int i = 0; i < length; i++) {
                final Object element = Array.get(value, i);
                if (element == null || optionSetClass.isInstance(element)) {
                    Array.set(result, i, element);
                } else if (builtInClass.isInstance(element)) {
                    Array.set(result, i, factory.create(element));
                } else {
                    // The first element of another type stops the conversion, and no partly filled
                    // array is returned.
                    throw new StatusException("Expected " + builtInClass.getSimpleName() + " elements, got "
                            + element.getClass().getSimpleName(), StatusCodes.Bad_TypeMismatch);
                }
            }
            return result;
        }
        throw new StatusException("Expected " + builtInClass.getSimpleName() + ", got " + value.getClass().getSimpleName(),
                StatusCodes.Bad_TypeMismatch);
    }

    private OptionSetUtils() {
    }
}
