/*
 * An immutable value holding the DataSetClassId, DataSetWriterId and PublisherId that a
 * MetaDataProvider uses to find DataSetMetaData. It is built through the Builder, where any field
 * left unset stays null, and toString shows all three values.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.UUID;

/**
 * The identifiers of a received DataSetMessage by which its DataSetMetaData is searched.
 */
final class MetaDataQuery {

    /**
     * Each call returns a new builder; no field is required, so all three may be null.
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * The fields are final and have no setters, so a query cannot change after it is built.
     */
    private final UUID dataSetClassId;
    private final UnsignedShort dataSetWriterId;
    private final PublisherId publisherId;

    private MetaDataQuery(UUID dataSetClassId, UnsignedShort dataSetWriterId, PublisherId publisherId) {
        this.dataSetClassId = dataSetClassId;
        this.dataSetWriterId = dataSetWriterId;
        this.publisherId = publisherId;
    }

    UUID getDataSetClassId() {
        return dataSetClassId;
    }

    UnsignedShort getDataSetWriterId() {
        return dataSetWriterId;
    }

    PublisherId getPublisherId() {
        return publisherId;
    }

    @Override
    public String toString() {
        // Fields that are null are printed as "null".
        return "MetaDataQuery [dataSetClassId=" + dataSetClassId + " dataSetWriterId=" + dataSetWriterId
                + " publisherId=" + publisherId + "]";
    }

    /**
     * The builder is mutable and its setters return this for chaining. build passes the values as
     * they are at that moment, so later setter calls do not change queries already built.
     */
    static final class Builder {
        private UUID dataSetClassId;
        private UnsignedShort dataSetWriterId;
        private PublisherId publisherId;

        Builder setDataSetClassId(UUID dataSetClassId) {
            this.dataSetClassId = dataSetClassId;
            return this;
        }

        Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterId = dataSetWriterId;
            return this;
        }

        Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        MetaDataQuery build() {
            return new MetaDataQuery(dataSetClassId, dataSetWriterId, publisherId);
        }
    }
}
