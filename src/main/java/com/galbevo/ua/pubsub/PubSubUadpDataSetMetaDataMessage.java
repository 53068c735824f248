/*
 * Immutable representation of a UADP DataSetMetaData message: its encoded bytes, the metadata
 * configuration, and the writer id, publisher id, sequence number and status code that accompany
 * it. It implements both the general metadata message contract and PubSubUadpMessageContent, so
 * the raw encoding travels with the structured values. Unlike the event classes, builder() is
 * public, so code outside the package can assemble these messages. The builder stores values,
 * build() passes them to the private constructor, and toBuilder() reverses that to derive a
 * modified copy. Equality and hashing take all six fields, the encoded bytes included.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

public final class PubSubUadpDataSetMetaDataMessage implements PubSubDataSetMetaDataMessage, PubSubUadpMessageContent {

    /**
     * Kept alongside the structured fields below. Nothing here checks that the bytes and those
     * fields agree, so a builder can set them independently.
     */
    private final ByteString encoded;
    private final PubSubDataSetMetaDataConf dataSetMetaData;
    private final UnsignedShort dataSetWriterId;
    private final PublisherId publisherId;
    private final UnsignedShort sequenceNumber;
    private final StatusCode statusCode;

    private PubSubUadpDataSetMetaDataMessage(ByteString encoded,
            PubSubDataSetMetaDataConf dataSetMetaData, UnsignedShort dataSetWriterId,
            PublisherId publisherId, UnsignedShort sequenceNumber, StatusCode statusCode) {
        this.encoded = encoded;
        this.dataSetMetaData = dataSetMetaData;
        this.dataSetWriterId = dataSetWriterId;
        this.publisherId = publisherId;
        this.sequenceNumber = sequenceNumber;
        this.statusCode = statusCode;
    }

    @Override
    public ByteString getEncoded() {
        return encoded;
    }

    @Override
    public PubSubDataSetMetaDataConf getDataSetMetaData() {
        return dataSetMetaData;
    }

    @Override
    public UnsignedShort getDataSetWriterId() {
        return dataSetWriterId;
    }

    @Override
    public PublisherId getPublisherId() {
        return publisherId;
    }

    /**
     * Neither this getter nor getStatusCode belongs to an implemented interface, so callers need
     * this concrete type to read the sequence number and status code.
     */
    public UnsignedShort getSequenceNumber() {
        return sequenceNumber;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Public, in contrast to the package-private factories of the event classes, so messages can
     * be built outside this package.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a new builder with all six current references. Setting one field, such as a new
     * sequenceNumber, and calling build() gives a distinct message that shares the other five
     * values.
     */
    public Builder toBuilder() {
        Builder builder = builder();
        builder.setEncoded(this.encoded);
        builder.setDataSetMetaData(this.dataSetMetaData);
        builder.setDataSetWriterId(this.dataSetWriterId);
        builder.setPublisherId(this.publisherId);
        builder.setSequenceNumber(this.sequenceNumber);
        builder.setStatusCode(this.statusCode);
        return builder;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        }
        final PubSubUadpDataSetMetaDataMessage other = (PubSubUadpDataSetMetaDataMessage) o;

        if (!StructureUtils.scalarOrArrayEquals(this.encoded, other.encoded)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetMetaData, other.dataSetMetaData)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, other.dataSetWriterId)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.publisherId, other.publisherId)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.sequenceNumber, other.sequenceNumber)) {
            return false;
        }

        if (!StructureUtils.scalarOrArrayEquals(this.statusCode, other.statusCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.encoded, this.dataSetMetaData, this.dataSetWriterId,
                this.publisherId, this.sequenceNumber, this.statusCode);
    }

    @Override
    public String toString() {
        return "PubSubUadpDataSetMetaDataMessage [" + " encoded=" + this.encoded
                + " dataSetMetaData=" + this.dataSetMetaData + " dataSetWriterId="
                + this.dataSetWriterId + " publisherId=" + this.publisherId + " sequenceNumber="
                + this.sequenceNumber + " statusCode=" + this.statusCode + "]";
    }

    public static final class Builder
            implements PubSubDataSetMetaDataMessage.Builder<Builder>,
            PubSubUadpMessageContent.Builder<Builder> {
        protected ByteString encoded;
        protected PubSubDataSetMetaDataConf dataSetMetaData;
        protected UnsignedShort dataSetWriterId;
        protected PublisherId publisherId;
        protected UnsignedShort sequenceNumber;
        protected StatusCode statusCode;

        protected Builder() {}

        public ByteString getEncoded() {
            return this.encoded;
        }

        public PubSubDataSetMetaDataConf getDataSetMetaData() {
            return this.dataSetMetaData;
        }

        public UnsignedShort getDataSetWriterId() {
            return this.dataSetWriterId;
        }

        public PublisherId getPublisherId() {
            return this.publisherId;
        }

        public UnsignedShort getSequenceNumber() {
            return this.sequenceNumber;
        }

        public StatusCode getStatusCode() {
            return this.statusCode;
        }

        @Override
        public Builder setEncoded(ByteString encoded) {
            this.encoded = encoded;
            return this;
        }

        @Override
        public Builder setDataSetMetaData(PubSubDataSetMetaDataConf dataSetMetaData) {
            this.dataSetMetaData = dataSetMetaData;
            return this;
        }

        @Override
        public Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterId = dataSetWriterId;
            return this;
        }

        @Override
        public Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder setSequenceNumber(UnsignedShort sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        public Builder setStatusCode(StatusCode statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        /**
         * Each call creates a new immutable message from the values held now. Later setter calls
         * do not affect messages already built.
         */
        public PubSubUadpDataSetMetaDataMessage build() {
            return new PubSubUadpDataSetMetaDataMessage(encoded, dataSetMetaData, dataSetWriterId,
                    publisherId, sequenceNumber, statusCode);
        }
    }
}
