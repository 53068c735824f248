package com.galbevo.ua.function;

import java.util.function.Consumer;

/**
 * A replacement for java.util.function.Consumer that allows for checked
 * exceptions. This is especially meant for streaming applications.
 *
 * @param <T>
 *            Type of the item consumed.
 * @param <E>
 *            Type of the exception that this Consumer may throw.
 */
@FunctionalInterface
public interface CheckedConsumer<T, E extends Exception> {

    /**
     * Performs this operation of the given argument.
     *
     * @param t
     *            The argument to be consumed.
     * @throws E
     *             If this operation throws the exception E.
     */
    void accept(T t) throws E;

    /**
     * Converts this checked Consumer to Java's Consumer.
     *
     * @return A converted Consumer.
     */
    default Consumer<T> toConsumer() {
        // Any exception thrown inside is rethrown wrapped, including RuntimeExceptions. Code
        // catching a specific unchecked type must look at the cause.
        return (final T t) -> {
            try {
                this.accept(t);
            } catch (final Exception e) {
                throw new CheckedFunctionRuntimeException(e);
            }
        };
    }

}
