package com.galbevo.ua.stack.transport;

import com.galbevo.ua.stack.common.ServiceResultException;

/**
 * Receives the outcome of an {@link AsyncResult}.
 *
 * @param <T>
 *            the type of the result
 */
public interface ResultListener<T> {

	/**
	 * Called when the operation completes with a result.
	 */
	void onCompleted(T result);

	/**
	 * Called when the operation fails.
	 */
	void onError(ServiceResultException error);
}
