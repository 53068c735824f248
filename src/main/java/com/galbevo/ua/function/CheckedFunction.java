package com.galbevo.ua.function;

/**
 * A replacement for java.util.function.Function that allows for checked
 * exceptions. This is especially meant for streaming applications.
 *
 * @param <T>
 *            Type of the input item.
 * @param <R>
 *            Type of the result.
 * @param <E>
 *            Type of the exception that this Function may throw.
 */
@FunctionalInterface
public interface CheckedFunction<T, R, E extends Exception> {

    /**
     * Applies this function to the given argument.
     *
     * @param t
     *            Function argument.
     * @return Function result.
     * @throws E
     *             If this operation throws the exception E.
     */
    R apply(T t) throws E;
}
