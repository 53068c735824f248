package com.galbevo.ua.function;

/**
 * Functional interface of a function with three arguments.
 *
 * @param <T1>
 *            Function argument type.
 * @param <T2>
 *            Function argument type.
 * @param <T3>
 *            Function argument type.
 * @param <R>
 *            Function return type.
 */
@FunctionalInterface
public interface TriFunction<T1, T2, T3, R> {

    /**
     * Invokes the function.
     *
     * @param t1
     *            First function argument.
     * @param t2
     *            Second function argument.
     * @param t3
     *            Third function argument.
     * @return Function return value.
     */
    R apply(T1 t1, T2 t2, T3 t3);
}
