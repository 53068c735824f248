package com.galbevo.ua.pubsub.events;

import com.galbevo.ua.pubsub.PubSubEvent;

/**
 * Event types which are used only internally
 *
 * @param <T>
 *            The type of event
 */
public class InternalPubSubEventType<T extends PubSubEvent> extends PubSubEventType<T> {

}
