package com.galbevo.ua.pubsub;

/**
 * Defines standard {@link PubSubEvent} types
 *
 *
 */
public class PubSubEvents implements PubSubJsonEvents, PubSubMqttEvents, PubSubUadpEvents, PubSubUdpEvents {
	
	/**
	 * A type for an event sent when the PubSubSystem configuration is updated.
	 *
	 * @see PubSubSystemConfigurationUpdatedEvent
	 */
	public static final PubSubEventType<PubSubSystemConfigurationUpdatedEvent> PUB_SUB_SYSTEM_CONFIGURATION_UPDATED = new PubSubEventTypeImpl<>(PubSubSystemConfigurationUpdatedEvent.class);

	/**
	 * A type for an event sent when any type of error has happened.
	 *
	 * @see PubSubFailureEvent
	 */
	public static final PubSubEventType<PubSubFailureEvent> PUB_SUB_ALL_ERRORS = new PubSubEventTypeImpl<>(PubSubFailureEvent.class);

	/**
	 * A type for any PubSubEvent.
	 *
	 * @see PubSubEvent
	 */
	public static final PubSubEventType<PubSubEvent> PUB_SUB_ALL = new PubSubEventTypeImpl<>(PubSubEvent.class);

	/**
	 * A type for an event received when a dataset message is received.
	 *
	 * @see PubSubDataSetMessageReceivedEvent
	 */
	public static final PubSubEventType<PubSubDataSetMessageReceivedEvent> PUB_SUB_DATASET_MESSAGE_RECEIVED = new PubSubEventTypeImpl<>(PubSubDataSetMessageReceivedEvent.class);

	/**
	 * A type for an event received when a dataset metadata message is received.
	 *
	 * @see PubSubDataSetMetaDataMessageReceivedEvent
	 */
	public static final PubSubEventType<PubSubDataSetMetaDataMessageReceivedEvent> PUB_SUB_DATASETMETADATA_MESSAGE_RECEIVED = new PubSubEventTypeImpl<>(PubSubDataSetMetaDataMessageReceivedEvent.class);

}
