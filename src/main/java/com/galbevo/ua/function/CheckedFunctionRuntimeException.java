package com.galbevo.ua.function;

import com.galbevo.ua.InternalArguments;

/**
 * Exception class used to wrap checked functional interface invocation
 * exceptions in runtime exceptions, so that they can be re-thrown in the
 * streaming methods.
 *
 */
public class CheckedFunctionRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -7338059516382846325L;

    /**
     * Creates the exception with the given cause.
     *
     * @param cause
     *            Checked exception to wrap.
     */
    CheckedFunctionRuntimeException(Throwable cause) {
        // A null cause is rejected, so getCause() on this exception always returns the original
        // exception.
        super(InternalArguments.checkNotNull(cause,
                "Internal logic error, the cause of a CheckedFunctionRuntimeException cannot be null"));
    }
}
