package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

/**
 * UADP-specific reader settings: the field and message content masks, and whether missing metadata
 * stops processing.
 */
public interface PubSubUadpDataSetReaderConf extends PubSubDataSetReaderConf {

    /**
     * Defines the UADP-specific content of the DataSetField fields.
     *
     * @see DataSetFieldContentMask
     */
    DataSetFieldContentMask getFieldContentMask();

    /**
     * Defines the UADP-specific content of the DataSetMessage fields.
     */
    UadpDataSetMessageContentMask getMessageContentMask();

    /**
     * If true, unsuccessful availability of DataSetMetaData shall not prevent processing the
     * DataSetMessage.
     * 
     * @return the ignoreMissingMetaData
     */
    @InternalPubSubConf.DefaultValue("Boolean.TRUE")
    Boolean isIgnoreMissingMetaData();

    /**
     * Self-typed builder so chained setters keep returning the concrete builder type.
     */
    interface Builder<T extends Builder<T>> extends PubSubDataSetReaderConf.Builder<T> {

        T setFieldContentMask(DataSetFieldContentMask fieldContentMask);

        T setIgnoreMissingMetaData(Boolean ignoreMissingMetaData);

        T setMessageContentMask(UadpDataSetMessageContentMask messageContentMask);

    }

}
