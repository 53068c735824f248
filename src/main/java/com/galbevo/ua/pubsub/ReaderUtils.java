package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.List;
import java.util.Objects;

/**
 * Matching of received messages against DataSetReaders.
 */
final class ReaderUtils {

    private ReaderUtils() {
    }

    /**
     * Tells whether the reader of the lookup accepts a message with the lookup's identifiers. An enabled reader
     * matches when each of its PublisherId, WriterGroupId, DataSetWriterId and DataSetClassId is unset (null or 0) or
     * equals the message's value; an identifier that the message does not carry matches any reader value.
     */
    static boolean isValid(ReaderLookup lookup) {
        final PubSubDataSetReaderConf reader = lookup.getReader();
        if (reader == null || Boolean.FALSE.equals(reader.isEnabled())) {
            return false;
        }
        if (reader.getPublisherId() != null && lookup.getPublisherId() != null
                && !reader.getPublisherId().equals(lookup.getPublisherId())) {
            return false;
        }
        if (isSet(reader.getWriterGroupId()) && lookup.getWriterGroupId() != null
                && !reader.getWriterGroupId().equals(lookup.getWriterGroupId())) {
            return false;
        }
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
