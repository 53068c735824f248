package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

/**
 * UADP-specific writer settings; only the DataSetMessage content mask is added.
 */
public interface PubSubUadpDataSetWriterConf extends PubSubDataSetWriterConf {

    /**
     * Defines the UADP-specific metadata content of the Dataset messages to be published.
     * 
     * @return the messageContentMask
     * @see UadpDataSetMessageContentMask
     */
    UadpDataSetMessageContentMask getMessageContentMask();

    /**
     * Self-typed builder so chained setters return the concrete builder type.
     */
    interface Builder<T extends Builder<T>> extends PubSubDataSetWriterConf.Builder<T> {

        T setMessageContentMask(UadpDataSetMessageContentMask messageContentMask);

    }

}
