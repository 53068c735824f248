package com.galbevo.ua.pubsub;

/**
 * A function that may throw a {@link PubSubException}.
 */
@FunctionalInterface
public interface PubSubFunction<T, R> {

  /**
   * Like java.util.function.Function, except it may throw the checked PubSubException.
   */
  R apply(T t) throws PubSubException;

}
