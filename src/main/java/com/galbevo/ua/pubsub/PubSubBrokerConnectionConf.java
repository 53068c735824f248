/*
 * Extends a connection configuration with a broker network address and broker authentication
 * settings; its Builder adds matching setters that return the builder's own type T for chaining.
 */
package com.galbevo.ua.pubsub;

public interface PubSubBrokerConnectionConf<T extends PubSubReaderGroupConf<?>, S extends PubSubWriterGroupConf<?>>
    extends PubSubConnectionConf<T, S>
{

    public String getNetworkAddress();
    public PubSubBrokerAuthConf getAuthConf();

    public static interface Builder<T extends PubSubBrokerConnectionConf.Builder<T>>
        extends PubSubConnectionConf.Builder<T>
    {

        public T setNetworkAddress(final String value);
        public T setAuthConf(final PubSubBrokerAuthConf value);
    }
}
