package com.galbevo.ua.function;

/**
 * A replacement for java.util.function.BiFunction that allows for checked
 * exceptions. This is especially meant for streaming applications.
 *
 * @param <T>
 *            the type of the first argument to the function
 * @param <S>
 *            the type of the second argument to the function
 * @param <R>
 *            the type of the result of the function
 * @param <E>
 *            Type of the exception that this Function may throw.
 */
@FunctionalInterface
public interface CheckedBiFunction<T, S, R, E extends Exception> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t
     *            the first function argument
     * @param s
     *            the second function argument
     * @return the function result
     * @throws E
     *             If this operation throws the Exception E.
     */
    R apply(T t, S s) throws E;
}
