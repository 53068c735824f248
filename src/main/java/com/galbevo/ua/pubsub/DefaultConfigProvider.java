package com.galbevo.ua.pubsub;

/**
 * Reads the tuning values from the Java system properties, prefixed with "com.galbevo.ua.pubsub.".
 */
class DefaultConfigProvider implements ConfigProvider {

    static final String PREFIX = "com.galbevo.ua.pubsub.";

    @Override
    public int getInt(String name, int defaultValue) {
        // Integer.getInteger gives the default when the property is missing or is not a valid int.
        return Integer.getInteger(PREFIX + name, defaultValue);
    }
}
