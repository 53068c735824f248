/*
 * Event types for received JSON DataSetMessages and DataSetMetaData messages, each wrapping its
 * event class in a PubSubEventTypeImpl, for use with PubSubEventRegistry listeners.
 */
package com.galbevo.ua.pubsub;

/**
 * Event type constants for the JSON message mapping.
 */
public interface PubSubJsonEvents {

    PubSubEventType<PubSubJsonDataSetMessageReceivedEvent> PUB_SUB_JSON_DATASET_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubJsonDataSetMessageReceivedEvent.class);

    PubSubEventType<PubSubJsonDataSetMetaDataMessageReceivedEvent> PUB_SUB_JSON_DATASETMETADATA_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubJsonDataSetMetaDataMessageReceivedEvent.class);

}
