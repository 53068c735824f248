package com.galbevo.ua.pubsub;

/**
 * Configuration element that has a name.
 */
public interface PubSubNamedConf extends PubSubConf {
    /**
     * Gets the current value of the Name field.
     *
     * @return the current value of the Name field
     */
    public String getName();

    /**
     * The self-referencing type parameter lets setName return the concrete builder type, so
     * chained calls keep access to the subtype's methods.
     */
    public static interface Builder<T extends Builder<T>> extends PubSubConf.Builder<T> {
        /**
         * Sets the value of the Name field.
         *
         * @param name new value of the Name field
         * @return this builder
         */
        public T setName(String name);
    }
}
