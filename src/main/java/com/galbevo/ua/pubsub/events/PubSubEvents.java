package com.galbevo.ua.pubsub.events;

/**
 * Public events which can be listened by the programmer
 *
 */
public class PubSubEvents
        implements PubSubJsonEvents, PubSubMqttEvents, PubSubUadpEvents {
    /**
     * Event type for pub sub configuration updated event
     */
    public static final PubSubEventType<PubSubSystemConfigurationUpdatedEvent> PUB_SUB_SYSTEM_CONFIGURATION_UPDATED = new InternalPubSubEventType<>();
}
