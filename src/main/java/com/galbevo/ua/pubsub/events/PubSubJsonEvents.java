package com.galbevo.ua.pubsub.events;

/**
 * Public events which can be listened by the programmer and are related with JSON
 *
 */
public interface PubSubJsonEvents {
    /**
     * Event type for DataSetMetaData received event
     */
    PubSubEventType<PubSubJsonDataSetMetaDataMessageReceivedEvent> PUB_SUB_JSON_DATASETMETADATA_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

    /**
     * Event type for DataSetMessage received event
     */
    PubSubEventType<PubSubJsonDataSetMessageReceivedEvent> PUB_SUB_JSON_DATASET_MESSAGE_RECEIVED = new InternalPubSubEventType<>();
}
