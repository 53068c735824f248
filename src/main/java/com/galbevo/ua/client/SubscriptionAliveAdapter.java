package com.galbevo.ua.client;

/** 
 * Adapter implementing SubscriptionAliveListener with its default methods. 
 * @deprecated Use <code>SubscriptionAliveListener</code> instead.
 */
@Deprecated
public class SubscriptionAliveAdapter implements SubscriptionAliveListener
{
}
