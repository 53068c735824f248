package com.galbevo.ua.stack.transport.impl;

import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.stack.transport.ResultListener;
import com.galbevo.ua.stack.utils.StackUtils;

import java.util.concurrent.TimeUnit;

/**
 * An {@link AsyncResult} completed by its producer with one of the setters. Only the first
 * completion counts; later ones are ignored.
 *
 * @param <T>
 *            the type of the result
 */
public class AsyncResultImpl<T> implements AsyncResult<T> {

	/**
	 * All four fields are read and written only under this object's monitor.
	 */
	private boolean done;
	private ServiceResultException error;
	private ResultListener<T> listener;
	private T result;

	@Override
	public synchronized ServiceResultException getError() {
		return error;
	}

	@Override
	public synchronized T getResult() throws ServiceResultException {
		if (error != null) {
			throw error;
		}
		return result;
	}

	@Override
	public synchronized boolean isDone() {
		return done;
	}

	/**
	 * Completes with an error; the listener is notified in another thread.
	 */
	public void setError(ServiceResultException error) {
		// The listener is taken under the lock but called outside it, so a listener can call back
		// into this object without deadlocking.
		final ResultListener<T> l = complete(null, error);
		if (l != null) {
			StackUtils.getBlockingWorkExecutor().execute(() -> l.onError(error));
		}
	}

	/**
	 * Completes with an error; the listener is notified in the calling thread.
	 */
	public void setErrorSync(ServiceResultException error) {
		final ResultListener<T> l = complete(null, error);
		if (l != null) {
			l.onError(error);
		}
	}

	@Override
	public synchronized void setListener(ResultListener<T> listener) {
		// Replaces any earlier listener; once complete has run, a new listener is never called.
		this.listener = listener;
	}

	/**
	 * Completes with a result; the listener is notified in another thread.
	 */
	public void setResult(T result) {
		final ResultListener<T> l = complete(result, null);
		if (l != null) {
			StackUtils.getBlockingWorkExecutor().execute(() -> l.onCompleted(result));
		}
	}

	/**
	 * Completes with a result; the listener is notified in the calling thread.
	 */
	public void setResultSync(T result) {
		final ResultListener<T> l = complete(result, null);
		if (l != null) {
			l.onCompleted(result);
		}
	}

	@Override
	public T waitForResult() throws ServiceResultException {
		return waitForResult(0, TimeUnit.MILLISECONDS);
	}

	/**
	 * A timeout of 0 or less waits without limit.
	 */
	@Override
	public synchronized T waitForResult(long timeout, TimeUnit unit) throws ServiceResultException {
		// nanoTime is unaffected by wall-clock changes. For example, 2 seconds gives an end
		// 2,000,000,000 ns ahead.
		final long end = System.nanoTime() + unit.toNanos(timeout);
		try {
			// The loop rechecks done after every wake-up, spurious ones included.
			while (!done) {
				if (timeout <= 0) {
					wait();
				} else {
					final long left = end - System.nanoTime();
					if (left <= 0) {
						throw new ServiceResultException(StatusCodes.Bad_Timeout);
					}
					TimeUnit.NANOSECONDS.timedWait(this, left);
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers up the stack still see the interruption.
			Thread.currentThread().interrupt();
			throw new ServiceResultException(StatusCodes.Bad_Timeout, e);
		}
		// Rethrows the stored error, or returns the result, which is null after a completion with
		// neither.
		return getResult();
	}

	/**
	 * @return the listener to notify, or null if there is none or the result was already complete
	 */
	private synchronized ResultListener<T> complete(T result, ServiceResultException error) {
		if (done) {
			return null;
		}
		this.done = true;
		this.result = result;
		this.error = error;
		// Wakes every thread blocked in waitForResult.
		notifyAll();
		return listener;
	}
}
