/*
 * Holds three constants, each wrapping one UADP event class in a PubSubEventTypeImpl. The type
 * token's generic parameter therefore matches that event class at compile time.
 */
package com.galbevo.ua.pubsub;

public interface PubSubUadpEvents {

    PubSubEventType<PubSubUadpDataSetMetaDataMessageReceivedEvent> PUB_SUB_UADP_DATASETMETADATA_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubUadpDataSetMetaDataMessageReceivedEvent.class);

    PubSubEventType<PubSubUadpDataSetMessageReceivedEvent> PUB_SUB_UADP_DATASET_MESSAGE_RECEIVED =
            new PubSubEventTypeImpl<>(PubSubUadpDataSetMessageReceivedEvent.class);

    PubSubEventType<PubSubUadpDataSetMetaDataMissingEvent> PUB_SUB_UADP_DATASET_METADATA_MISSING =
            new PubSubEventTypeImpl<>(PubSubUadpDataSetMetaDataMissingEvent.class);

}
