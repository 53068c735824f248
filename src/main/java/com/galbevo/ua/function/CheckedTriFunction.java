package com.galbevo.ua.function;

/**
 * A function of three arguments that allows for checked exceptions. This is
 * especially meant for streaming applications.
 *
 * @param <T>
 *            the type of the first argument to the function
 * @param <S>
 *            the type of the second argument to the function
 * @param <U>
 *            the type of the third argument to the function
 * @param <R>
 *            the type of the result of the function
 * @param <E>
 *            Type of the exception that this Function may throw.
 */
@FunctionalInterface
public interface CheckedTriFunction<T, S, U, R, E extends Exception> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t
     *            the first function argument
     * @param s
     *            the second function argument
     * @param u
     *            the third function argument
     * @return the function result
     * @throws E
     *             If this operation throws the exception E.
     */
    R apply(T t, S s, U u) throws E;
}
