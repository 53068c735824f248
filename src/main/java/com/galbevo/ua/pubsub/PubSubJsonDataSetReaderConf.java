package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

/**
 * Configuration of a DataSetReader using the JSON message mapping.
 */
public interface PubSubJsonDataSetReaderConf extends PubSubDataSetReaderConf {

    DataSetFieldContentMask getFieldContentMask();

    JsonDataSetMessageContentMask getMessageContentMask();

    /**
     * Whether DataSetMessages are delivered also when no DataSetMetaData is known for them.
     */
    Boolean isIgnoreMissingMetaData();

    /**
     * Self-typed so that chained setters from subinterfaces keep returning the concrete builder
     * type.
     */
    interface Builder<T extends Builder<T>> extends PubSubDataSetReaderConf.Builder<T> {
        T setFieldContentMask(DataSetFieldContentMask fieldContentMask);

        /**
         * Takes a Boolean, so null is a third value besides true and false.
         */
        T setIgnoreMissingMetaData(Boolean ignoreMissingMetaData);

        T setMessageContentMask(JsonDataSetMessageContentMask messageContentMask);
    }
}
