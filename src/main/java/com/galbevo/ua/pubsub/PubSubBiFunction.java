package com.galbevo.ua.pubsub;

/**
 * This is equivalent to the {@link java.util.function.BiFunction}
 * interface, but which can throw {@link PubSubException}s.
 *
 * @param <T> the type of the first argument to the function
 * @param <S> the type of the second argument to the function
 * @param <R> the type of the result
 * @see java.util.function.Function
 */
@FunctionalInterface
public interface PubSubBiFunction<T, S, R>
{
    /**
     * @param first the first argument
     * @param second the second argument
     * @return Result of the evaluation
     * @throws PubSubException if the evaluation fails
     */
    public R apply(T first, S second) throws PubSubException;
}
