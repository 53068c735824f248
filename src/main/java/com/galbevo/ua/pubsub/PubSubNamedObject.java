/*
 * Named pubsub objects expose getName, and their builders chain setName through the self type.
 */
package com.galbevo.ua.pubsub;

public interface PubSubNamedObject {
	public String getName();

	public static interface Builder<T extends PubSubNamedObject.Builder<T>> {
		public T setName(String name);
	}
}
