package com.galbevo.ua.pubsub;

/**
 * Provides the tuning values of the PubSub runtime that are not part of the {@link PubSubSystemConf}.
 */
interface ConfigProvider {

    /**
     * @param name the name of the value
     * @param defaultValue the value used when none is configured
     * @return the configured value, or the default value
     */
    int getInt(String name, int defaultValue);
}
