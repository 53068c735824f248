package com.galbevo.ua.pubsub;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Matching of received messages against DataSetReaders.
 */
final class ReaderUtils {

    private static final Logger logger = LoggerFactory.getLogger(ReaderUtils.class);

    private ReaderUtils() {
    }

    /**
     * Writes the fields of a DataSetMessage that the reader accepted to the target variables of its SubscribedDataSet:
     * the n-th target variable gets the n-th field of the DataSetMetaData, when the message has it.
     */
    static void writeTargetVariables(NodeIdResolver resolver, PubSubDataSetReaderConf reader,
            PubSubDataSetMessage message) {
        final PubSubTargetVariablesConf targets = reader.getSubscribedDataSet();
        final PubSubDataSetMetaDataConf metaData = message.getDataSetMetaData();
        // Without a SubscribedDataSet or DataSetMetaData nothing is written, and no error is
        // raised.
        if (targets == null || metaData == null) {
            return;
        }
        // Targets and metadata fields pair up by position. The shorter list bounds the loop: three
        // targets and two fields write only the first two targets.
        for (int i = 0; i < targets.getTargetVariables().size() && i < metaData.getFields().size(); i++) {
            final PubSubFieldTargetConf target = targets.getTargetVariables().get(i);
            // Fields are looked up by the metadata field name. A field that is absent from this
            // message, as in a delta frame, leaves its target unchanged.
            final PubSubDataValue field = message.getDataSetFields().get(metaData.getFields().get(i).getName());
            if (field == null) {
                continue;
            }
            // A failed write is logged and the loop goes on, so one bad target does not stop the
            // others. The server timestamp is always left null.
            try {
                ((UaNode) resolver.apply(target.getTargetNodeId())).setAttribute(target.getAttributeId(),
                        new DataValue(field.getValue(), field.getStatusCode(), field.getSourceTimestamp() == null
                                ? null : DateTime.fromInstant(field.getSourceTimestamp()), null));
            } catch (Exception e) {
                logger.warn("Writing target variable {} of reader {} failed", target.getTargetNodeId(), reader.getName(), e);
            }
        }
    }

    /**
     * Tells whether the reader of the lookup accepts a message with the lookup's identifiers. An enabled reader
     * matches when each of its PublisherId, WriterGroupId, DataSetWriterId and DataSetClassId is unset (null or 0) or
     * equals the message's value; an identifier that the message does not carry matches any reader value.
     */
    static boolean isValid(ReaderLookup lookup) {
        final PubSubDataSetReaderConf reader = lookup.getReader();
        // An enabled flag of null counts as enabled; only an explicit false rejects the reader.
        if (reader == null || Boolean.FALSE.equals(reader.isEnabled())) {
            return false;
        }
        // The PublisherId counts as unset only when null. Unlike the ids checked below, a reader
        // PublisherId of 0 is still compared.
        if (reader.getPublisherId() != null && lookup.getPublisherId() != null
                && !reader.getPublisherId().equals(lookup.getPublisherId())) {
            return false;
        }
        if (isSet(reader.getWriterGroupId()) && lookup.getWriterGroupId() != null
                && !reader.getWriterGroupId().equals(lookup.getWriterGroupId())) {
            return false;
        }
        // The reader matches if its DataSetWriterId is any one of the message's ids.
        if (isSet(reader.getDataSetWriterId()) && !lookup.getDataSetWriterIds().isEmpty()
                && !lookup.getDataSetWriterIds().contains(reader.getDataSetWriterId())) {
            return false;
        }
        return reader.getDataSetClassId() == null || lookup.getDataSetClassId() == null
                || Objects.equals(reader.getDataSetClassId(), lookup.getDataSetClassId());
    }

    private static boolean isSet(UnsignedShort id) {
        return id != null && !UnsignedShort.ZERO.equals(id);
    }

    /**
     * @return the element at the index, or the default value if the list is null or shorter
     */
    static <T> T elementOrDefault(List<T> list, int index, T defaultValue) {
        if (list == null || index < 0 || index >= list.size()) {
            return defaultValue;
        }
        return list.get(index);
    }
}
