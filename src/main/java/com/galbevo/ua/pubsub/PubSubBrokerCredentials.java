package com.galbevo.ua.pubsub;

/* Credentials for connecting to a broker. */
public interface PubSubBrokerCredentials
{
    /**
     * T is the concrete builder type, letting subtype setters return it.
     */
    public static interface Builder<T extends Builder<T>>
    {
    }
}
