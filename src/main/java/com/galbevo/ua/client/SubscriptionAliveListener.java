package com.galbevo.ua.client;

/** 
 * Use this interface to receive the keep-alive notifications 
 * and timeout indications for the Subscription.
 */
public interface SubscriptionAliveListener
{
	/**
	 * This method is called after the subscription has been created.
	 * @param subscription 
	 */
	default void onAfterCreate(final Subscription subscription) {};

	/**
	 * This method is called when the subscription is still alive (keep-alive notification).
	 */
	default void onAlive(final Subscription subscription) {}

	/**
	 * This method is called when the subscription lifetime expires.
	 * 
	 * @param subscription
	 */
	default void onLifetimeTimeout(final Subscription subscription) {}
	
	/**
	 * This method is called when the subscription is considered to have timed out.
	 * 
	 * @param subscription
	 */
	default void onTimeout(final Subscription subscription) {}
}
