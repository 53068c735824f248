package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.pubsub.PubSubEvent;

/**
 * Pubsub event type
 *
 * @param <E>
 *            The type of event
 */
public class PubSubEventType<E extends PubSubEvent> {
    /**
     * Construct new event type
     */
    protected PubSubEventType(

    ) {
    }
}
