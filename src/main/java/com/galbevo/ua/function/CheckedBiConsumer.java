package com.galbevo.ua.function;

import java.util.function.BiConsumer;

/**
 * A replacement for java.util.function.BiConsumer that allows for checked
 * exceptions. This is especially meant for streaming applications.
 *
 * @param <T>
 *            Type of the first of the two arguments.
 * @param <U>
 *            Type of the second of the two arguments.
 * @param <E>
 *            Type of the exception that this BiConsumer may throw.
 */
@FunctionalInterface
public interface CheckedBiConsumer<T, U, E extends Exception> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t
     *            First argument.
     * @param u
     *            Second argument.
     * @throws E
     *             If this operation causes the exception E to be thrown.
     */
    void accept(T t, U u) throws E;

    /**
     * Converts this checked BiConsumer to Java's BiConsumer.
     *
     * @return A converted BiConsumer.
     */
    default BiConsumer<T, U> toBiConsumer() {
        // Any exception from accept, checked or unchecked, is wrapped in
        // CheckedFunctionRuntimeException. Callers must unwrap it with getCause().
        return (final T t, final U u) -> {
            try {
                this.accept(t, u);
            } catch (final Exception e) {
                throw new CheckedFunctionRuntimeException(e);
            }
        };
    }
}
