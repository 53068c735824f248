package com.galbevo.ua.pubsub;

/**
 * The event types of this package, each selecting the events of one event class.
 */
final class PubSubEventTypeImpl<E extends PubSubEvent> extends PubSubEventType<E> {

    /**
     * Package-private, so only constants in this package can create these event types.
     */
    PubSubEventTypeImpl(Class<E> eventClass) {
        super(eventClass);
    }
}
