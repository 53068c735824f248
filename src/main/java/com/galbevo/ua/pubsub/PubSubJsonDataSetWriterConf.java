package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

import java.util.Map;

/**
 * Configuration of a DataSetWriter using the JSON message mapping.
 */
public interface PubSubJsonDataSetWriterConf extends PubSubDataSetWriterConf {

    JsonDataSetMessageContentMask getMessageContentMask();

    /**
     * Extra fields written into each JSON DataSetMessage.
     */
    Map<String, String> getJsonMessageExtraFields();

    /**
     * The builder sets only the mask; the extra fields have no setter here.
     */
    interface Builder<T extends Builder<T>> extends PubSubDataSetWriterConf.Builder<T> {
        T setMessageContentMask(JsonDataSetMessageContentMask messageContentMask);
    }
}
