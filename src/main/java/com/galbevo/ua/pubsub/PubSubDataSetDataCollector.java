package com.galbevo.ua.pubsub;

/**
 * Collects the dataset data
 */
public interface PubSubDataSetDataCollector {

}
