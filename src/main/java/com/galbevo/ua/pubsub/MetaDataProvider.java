package com.galbevo.ua.pubsub;

/**
 * Finds the DataSetMetaData of received DataSetMessages.
 */
interface MetaDataProvider {
    /**
     * @return the matching metadata, or null if none is known
     */
    PubSubDataSetMetaDataConf getMetaData(MetaDataQuery query);
}
