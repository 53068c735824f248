/*
 * Event carrying a received metadata message together with the names of its connection, reader
 * group and data set reader.
 */
package com.galbevo.ua.pubsub;

public interface PubSubDataSetMetaDataMessageReceivedEvent extends PubSubEvent {

    interface Builder<T extends Builder<T>> extends PubSubEvent.Builder<T>  {
    }

    String getConnectionName();

    String getReaderGroupName();

    String getDataSetReaderName();

    PubSubDataSetMetaDataMessage getDataSetMetaDataMessage();
}
