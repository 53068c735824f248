/*
 * Contract for one data set message: class id, writer id, field encoding, major and minor version,
 * message type, timestamp with picoseconds, status, name-keyed field values and metadata, plus a
 * validity flag and an attached exception. The builder is self-typed, so each setter returns the
 * concrete builder and calls chain.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.Map;
import java.util.UUID;

public interface PubSubDataSetMessage {

    interface Builder<T extends Builder<T>>  {
        T setIsValid(boolean isValid);

        T setError(Exception error);

        T setDataSetClassId(UUID dataSetClassId);

        T setDataSetWriterId(UnsignedShort dataSetWriterId);

        T setDataSetMetaData(PubSubDataSetMetaDataConf dataSetMetaData);

        T setMajorVersion(UnsignedInteger majorVersion);

        T setMinorVersion(UnsignedInteger minorVersion);

        T setFieldEncodingType(PubSubFieldEncodingType fieldEncodingType);

        T setDataSetMessageType(PubSubDataSetMessageType dataSetMessageType);

        T setTimestamp(DateTime timestamp);

        T setPicoSeconds(UnsignedShort picoSeconds);

        T setStatus(StatusCode status);

        /**
         * Adds one named field value at a time instead of replacing the whole map at once.
         */
        T putDataSetFields(String name, PubSubDataValue dataSetField);
    }

    UUID getDataSetClassId();

    UnsignedShort getDataSetWriterId();

    PubSubFieldEncodingType getFieldEncodingType();

    UnsignedInteger getMajorVersion();

    UnsignedInteger getMinorVersion();

    PubSubDataSetMessageType getDataSetMessageType();

    DateTime getTimestamp();

    UnsignedShort getPicoSeconds();

    StatusCode getStatus();

    Map<String, PubSubDataValue> getDataSetFields();

    PubSubDataSetMetaDataConf getDataSetMetaData();

    boolean getIsValid();

    Exception getError();
}
