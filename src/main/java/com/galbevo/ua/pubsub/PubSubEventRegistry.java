package com.galbevo.ua.pubsub;

import java.util.function.Consumer;

/**
 * Registry of listeners for the {@link PubSubEvent}s of a {@link PubSubSystem}.
 */
public interface PubSubEventRegistry {

    /**
     * Adds a listener for the events of the given type and its subtypes.
     *
     * @param type the type of events listened for, use values from {@link PubSubEvents} for the pre-defined types
     * @param listener the callback that receives the events
     */
    <E extends PubSubEvent> void addEventListener(PubSubEventType<E> type, Consumer<E> listener);

    /**
     * Removes a listener added with {@link #addEventListener(PubSubEventType, Consumer)}.
     */
    <E extends PubSubEvent> void removeEventListener(PubSubEventType<E> type, Consumer<E> listener);
}
