package com.galbevo.ua.pubsub;

import java.util.HashMap;

/**
 * The connection factories of a PubSub system, keyed by the configuration class of the connections they create.
 */
class ConnectionBinder extends HashMap<Class<?>, PubSubConnection.Factory<?>> {

    private static final long serialVersionUID = 1L;

    ConnectionBinder(DiContext context) {
        // Each registration is a Class array: [0] the configuration class used as key, [1] the
        // factory class taken from the context; a later registration for the same key replaces the
        // earlier one.
        for (Object registration : context.getList(ConnectionBinder.class)) {
            Class<?>[] classes = (Class<?>[]) registration;
            put(classes[0], (PubSubConnection.Factory<?>) context.getInstance(classes[1]));
        }
    }
}
