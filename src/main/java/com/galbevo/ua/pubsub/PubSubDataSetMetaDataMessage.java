/*
 * Contract for a metadata message pairing a publisher id and a data set writer id with the data
 * set metadata conf; its builder is self-typed so setters chain.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

public interface PubSubDataSetMetaDataMessage {

    interface Builder<T extends PubSubDataSetMetaDataMessage.Builder<T>> {
        T setPublisherId(PublisherId publisherId);

        T setDataSetWriterId(UnsignedShort dataSetWriterId);

        T setDataSetMetaData(PubSubDataSetMetaDataConf dataSetMetaData);
    }

    PublisherId getPublisherId();

    UnsignedShort getDataSetWriterId();

    PubSubDataSetMetaDataConf getDataSetMetaData();
}
