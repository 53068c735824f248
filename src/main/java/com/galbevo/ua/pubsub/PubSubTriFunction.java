/*
 * Three-argument function whose apply may throw the checked PubSubException.
 */
package com.galbevo.ua.pubsub;

@FunctionalInterface
public interface PubSubTriFunction<T, S, U, R> {
	public R apply(T val1, S val2, U val3) throws PubSubException;
}
