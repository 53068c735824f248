package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Base class for Subscriptions: the publishing parameters of a subscription, as revised by the
 * server.
 */
public abstract class SubscriptionBase {

	/**
	 * The fields are volatile so that a value set on one thread is seen by readers on other
	 * threads. Each field is read and written on its own, though, so a reader may see some new
	 * values mixed with old ones.
	 */
	protected volatile long lifetimeCount;
	protected volatile long maxKeepAliveCount;
	protected volatile int maxNotificationsPerPublish;
	protected volatile int priority;
	/**
	 * Publishing counts as enabled until a subclass clears this flag.
	 */
	protected volatile boolean publishingEnabled = true;
	protected volatile double publishingInterval;
	/**
	 * This stays null until a subclass sets it, so getSubscriptionId() may return null before
	 * that.
	 */
	protected volatile UnsignedInteger subscriptionId;

	/**
	 * @return the number of publishing intervals without a PublishRequest, after which the
	 *         subscription is deleted
	 */
	public long getLifetimeCount() {
		return lifetimeCount;
	}

	/**
	 * @return the number of publishing intervals without notifications, after which a keep-alive
	 *         message is sent
	 */
	public long getMaxKeepAliveCount() {
		return maxKeepAliveCount;
	}

	/**
	 * @return the maximum number of notifications in one publish response, 0 for no limit
	 */
	public int getMaxNotificationsPerPublish() {
		return maxNotificationsPerPublish;
	}

	/**
	 * @return the relative priority of the subscription
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * @return the publishing interval, in milliseconds
	 */
	public double getPublishingInterval() {
		return publishingInterval;
	}

	/**
	 * @return the id of the subscription, given by the server
	 */
	public UnsignedInteger getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * @return true, if the subscription sends its notifications
	 */
	public boolean isPublishingEnabled() {
		return publishingEnabled;
	}
}
