package com.galbevo.ua.stack.transport;

import com.galbevo.ua.stack.common.ServiceResultException;

import java.util.concurrent.TimeUnit;

/**
 * The result of an asynchronous operation, such as a service request, that completes later with
 * a result or an error.
 *
 * @param <T>
 *            the type of the result
 */
public interface AsyncResult<T> {

	/**
	 * @return the error, or null if the operation has not failed
	 */
	ServiceResultException getError();

	/**
	 * @return the result, or null if the operation has not completed yet
	 * @throws ServiceResultException
	 *             the error, if the operation has failed
	 */
	T getResult() throws ServiceResultException;

	/**
	 * @return true, once the operation has completed with a result or an error
	 */
	boolean isDone();

	/**
	 * Sets the listener that is notified when the operation completes. A listener set after the
	 * completion is not notified; {@link #getResult()} tells the outcome then.
	 */
	void setListener(ResultListener<T> listener);

	/**
	 * Waits until the operation completes.
	 *
	 * @return the result
	 * @throws ServiceResultException
	 *             the error of the operation, or Bad_Timeout if the thread is interrupted
	 */
	T waitForResult() throws ServiceResultException;

	/**
	 * Waits until the operation completes or the time passes.
	 *
	 * @return the result
	 * @throws ServiceResultException
	 *             the error of the operation, or Bad_Timeout if it has not completed in time
	 */
	T waitForResult(long timeout, TimeUnit unit) throws ServiceResultException;
}
