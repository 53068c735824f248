package com.galbevo.ua.pubsub;

import java.util.function.Supplier;

/**
 * Sends {@link PubSubEvent}s to the listeners of a {@link PubSubSystem}. The payload is created only if someone
 * listens to the type.
 */
interface EventSender {
    <T extends PubSubEvent> void send(PubSubEventType<T> type, Supplier<T> payload);
}
