package com.galbevo.ua.client;

/** 
 * Adapter implementing SubscriptionNotificationListener with its default methods. 
 * @deprecated Use <code>SubscriptionNotificationListener</code> instead.
 */
@Deprecated
public class SubscriptionNotificationAdapter implements SubscriptionNotificationListener
{
}
