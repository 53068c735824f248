package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;

import java.util.Map;

/**
 * Configuration of a WriterGroup using the JSON message mapping.
 */
public interface PubSubJsonWriterGroupConf<T extends PubSubJsonDataSetWriterConf> extends PubSubWriterGroupConf<T> {

    JsonNetworkMessageContentMask getMessageContentMask();

    /**
     * Extra fields written into the header of each JSON NetworkMessage.
     */
    Map<String, String> getJsonHeaderExtraFields();

    /**
     * As with DataSetWriters, the builder sets only the mask; the extra header fields have no
     * setter here.
     */
    interface Builder<T extends Builder<T>> extends PubSubWriterGroupConf.Builder<T> {
        T setMessageContentMask(JsonNetworkMessageContentMask messageContentMask);
    }
}
