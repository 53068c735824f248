package com.galbevo.ua.pubsub.events;

/**
 * Each constant is its own instance, so listeners match on the exact constant, not on the event
 * class.
 */
public interface PubSubUadpEvents {

	/**
	 * Reported for received data set metadata messages, separate from data set and network message
	 * events.
	 */
	PubSubEventType<PubSubDataSetMetaDataMessageReceivedEvent> PUB_SUB_DATASETMETADATA_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

	/**
	 * Event for reporting received (deserialized) UADP PubSubUadpDataSetMessages
	 */
	PubSubEventType<PubSubUadpDataSetMessageReceivedEvent> PUB_SUB_UADP_DATASET_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

	/**
	 * Event for reporting received (deserialized) UADP
	 * PubSubConnectionUadpNetworkMessages
	 */
	PubSubEventType<PubSubConnectionUadpNetworkMessageReceivedEvent> PUB_SUB_UADP_NETWORK_MESSAGE_RECEIVED = new InternalPubSubEventType<>();

}
