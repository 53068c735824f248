/*
 * Carries one UADP chunk as a message content value: the encoded form exposed through
 * PubSubUadpMessageContent, plus the chunk bytes, chunk offset, message sequence number and total
 * size. Instances are built only through the nested Builder. Its setEncoded comes from the shared
 * content builder interface, while the other setters are specific to chunks. toBuilder seeds a
 * builder for an edited copy, and equals, hashCode and toString cover all five fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

final class UadpChunkMessage implements PubSubUadpMessageContent {
    /**
     * Returned by getEncoded, the one accessor this class shares with other UADP message contents.
     */
    private final ByteString encoded;
    private final ByteString chunkData;
    /**
     * The offset, sequence number and total size are stored as given; no check ties the offset and
     * chunk length to totalSize.
     */
    private final UnsignedInteger chunkOffset;
    private final UnsignedShort messageSequenceNumber;
    private final UnsignedInteger totalSize;

    private UadpChunkMessage(ByteString encoded,
            ByteString chunkData,
            UnsignedInteger chunkOffset,
            UnsignedShort messageSequenceNumber,
            UnsignedInteger totalSize) {
        this.encoded = encoded;
        this.chunkData = chunkData;
        this.chunkOffset = chunkOffset;
        this.messageSequenceNumber = messageSequenceNumber;
        this.totalSize = totalSize;
    }

    @Override
    public ByteString getEncoded() {
        return this.encoded;
    }

    public ByteString getChunkData() {
        return this.chunkData;
    }

    public UnsignedInteger getChunkOffset() {
        return this.chunkOffset;
    }

    public UnsignedShort getMessageSequenceNumber() {
        return this.messageSequenceNumber;
    }

    public UnsignedInteger getTotalSize() {
        return this.totalSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Hands all five fields over as references. A changed builder then yields a new message and
     * leaves this one as it is.
     */
    public Builder toBuilder() {
        final Builder builder = newBuilder();
        builder.setEncoded(this.encoded);
        builder.setChunkData(this.chunkData);
        builder.setChunkOffset(this.chunkOffset);
        builder.setMessageSequenceNumber(this.messageSequenceNumber);
        builder.setTotalSize(this.totalSize);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        if (getClass() != o.getClass()){
            return false;
        }

        final UadpChunkMessage value = (UadpChunkMessage) o;
        // Compares field by field in declaration order and stops at the first mismatch, so two
        // chunks with equal payloads but different encoded bytes are unequal.
        if (!StructureUtils.scalarOrArrayEquals(this.encoded, value.encoded)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.chunkData, value.chunkData)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.chunkOffset, value.chunkOffset)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.messageSequenceNumber, value.messageSequenceNumber)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.totalSize, value.totalSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, in the same order, that equals compares.
        return StructureUtils.hashCode(this.encoded, this.chunkData, this.chunkOffset, this.messageSequenceNumber, this.totalSize);
    }

    @Override
    public String toString() {
        return "UadpChunkMessage [ encoded=" +this.encoded+ " chunkData=" +this.chunkData+ " chunkOffset=" +this.chunkOffset+ " messageSequenceNumber=" +this.messageSequenceNumber+ " totalSize=" +this.totalSize + "]";
    }

    /**
     * Implementing the shared content builder lets code that only knows
     * PubSubUadpMessageContent.Builder set the encoded bytes. Because it is typed on this class,
     * setEncoded returns the concrete builder, so chunk setters can follow in the same chain.
     */
    public static final class Builder implements PubSubUadpMessageContent.Builder<Builder> {
        protected ByteString encoded;
        protected ByteString chunkData;
        protected UnsignedInteger chunkOffset;
        protected UnsignedShort messageSequenceNumber;
        protected UnsignedInteger totalSize;

        protected Builder(){ }

        public ByteString getEncoded() {
            return this.encoded;
        }

        public ByteString getChunkData() {
            return this.chunkData;
        }

        public UnsignedInteger getChunkOffset() {
            return this.chunkOffset;
        }

        public UnsignedShort getMessageSequenceNumber() {
            return this.messageSequenceNumber;
        }

        public UnsignedInteger getTotalSize() {
            return this.totalSize;
        }

        @Override
        public Builder setEncoded(ByteString encoded) {
            this.encoded = encoded;
            return this;
        }

        public Builder setChunkData(ByteString chunkData) {
            this.chunkData = chunkData;
            return this;
        }

        public Builder setChunkOffset(UnsignedInteger chunkOffset) {
            this.chunkOffset = chunkOffset;
            return this;
        }

        public Builder setMessageSequenceNumber(UnsignedShort messageSequenceNumber) {
            this.messageSequenceNumber = messageSequenceNumber;
            return this;
        }

        public Builder setTotalSize(UnsignedInteger totalSize) {
            this.totalSize = totalSize;
            return this;
        }

        /**
         * No field is checked or required, and unset ones stay null. Each call makes a new message
         * from the builder's current values.
         */
        public UadpChunkMessage build(){
            return new UadpChunkMessage(encoded, chunkData, chunkOffset, messageSequenceNumber, totalSize);
        }
    }
}
