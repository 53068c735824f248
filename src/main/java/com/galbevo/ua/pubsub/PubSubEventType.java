package com.galbevo.ua.pubsub;

/**
 * Typed key for subscribing to PubSub events; E lets listeners get the event without a cast.
 */
public class PubSubEventType<E extends PubSubEvent> {
	private final Class<E> eventClass;

	protected PubSubEventType(Class<E> eventClass) {
		// The stored class is the event class that this type selects.
		this.eventClass = eventClass;
	}

	/**
	 * Returns the actual class for {@link PubSubEvent} on this type.
	 *
	 * @return the class.
	 */
	protected Class<E> getEventClass() {
		return eventClass;
	}
}
