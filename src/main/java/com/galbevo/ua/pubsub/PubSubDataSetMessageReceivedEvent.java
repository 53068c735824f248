/*
 * Event that carries a received data set message with its publisher id and related reader group
 * conf.
 */
package com.galbevo.ua.pubsub;

public interface PubSubDataSetMessageReceivedEvent extends PubSubEvent {

    interface Builder<T extends Builder<T>> extends PubSubEvent.Builder<T>  {
    }

    PublisherId getPublisherId();

    PubSubReaderGroupConf<?> getReaderGroup();

    PubSubDataSetMessage getDataSetMessage();
}
