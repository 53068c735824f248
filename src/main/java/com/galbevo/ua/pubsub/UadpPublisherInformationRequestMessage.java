/*
 * Carries a UADP publisher information request as message content: its encoded bytes, the list of
 * data set writer ids it asks about and the set of discovery request types. It is built through a
 * chained Builder that collects ids and types one at a time. The constructor copies both
 * collections into unmodifiable ones, so the built message stays fixed even if the builder keeps
 * changing. toBuilder re-adds every element, and equals, hashCode and toString cover all three
 * fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class UadpPublisherInformationRequestMessage implements PubSubUadpMessageContent {
    private final ByteString encoded;
    /**
     * A list, so order and duplicates are kept: adding the same id twice gives two entries.
     */
    private final List<UnsignedShort> dataSetWriterIds;
    /**
     * A set, so adding the same request type twice stores it once.
     */
    private final Set<UadpNetworkMessageHelpers.DiscoveryRequestType> requestType;

    private UadpPublisherInformationRequestMessage(ByteString encoded,
            List<UnsignedShort> dataSetWriterIdList,
            Set<UadpNetworkMessageHelpers.DiscoveryRequestType> requestTypeSet) {
        this.encoded = encoded;
        // Copies before wrapping; without the copy, later add calls on the builder would show
        // through in this message.
        this.dataSetWriterIds = Collections.unmodifiableList(new ArrayList<>(dataSetWriterIdList));
        this.requestType = Collections.unmodifiableSet(new HashSet<>(requestTypeSet));
    }

    @Override
    public ByteString getEncoded() {
        return this.encoded;
    }

    public List<UnsignedShort> getDataSetWriterIds() {
        return this.dataSetWriterIds;
    }

    public Set<UadpNetworkMessageHelpers.DiscoveryRequestType> getRequestType() {
        return this.requestType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Elements are re-added one by one so the new builder gets its own mutable collections rather
     * than the unmodifiable views held here.
     */
    public Builder toBuilder() {
        final Builder builder = newBuilder();
        builder.setEncoded(this.encoded);
        for(final UnsignedShort element : this.dataSetWriterIds) {
            builder.addDataSetWriterIds(element);
        }
        for(final UadpNetworkMessageHelpers.DiscoveryRequestType element : this.requestType) {
            builder.addRequestType(element);
        }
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

        final UadpPublisherInformationRequestMessage value = (UadpPublisherInformationRequestMessage) o;
        if (!StructureUtils.scalarOrArrayEquals(this.encoded, value.encoded)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterIds, value.dataSetWriterIds)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.requestType, value.requestType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StructureUtils.hashCode(this.encoded, this.dataSetWriterIds, this.requestType);
    }

    @Override
    public String toString() {
        return "UadpPublisherInformationRequestMessage [ encoded=" +this.encoded+ " dataSetWriterIds=" +this.dataSetWriterIds+ " requestType=" +this.requestType + "]";
    }

    public static final class Builder implements PubSubUadpMessageContent.Builder<Builder> {
        protected ByteString encoded;
        /**
         * Start empty rather than null, so build always has collections to copy, and an untouched
         * builder yields a request with no ids and no types.
         */
        protected List<UnsignedShort> dataSetWriterIds = new ArrayList<>();
        protected Set<UadpNetworkMessageHelpers.DiscoveryRequestType> requestType = new HashSet<>();

        protected Builder(){ }

        public ByteString getEncoded() {
            return this.encoded;
        }

        /**
         * Returns the live list, so changes made through it affect what build copies.
         */
        public List<UnsignedShort> getDataSetWriterIds() {
            return this.dataSetWriterIds;
        }

        public Set<UadpNetworkMessageHelpers.DiscoveryRequestType> getRequestType() {
            return this.requestType;
        }

        @Override
        public Builder setEncoded(ByteString encoded) {
            this.encoded = encoded;
            return this;
        }

        public Builder addDataSetWriterIds(UnsignedShort dataSetWriterIds) {
            this.dataSetWriterIds.add(dataSetWriterIds);
            return this;
        }

        public Builder addRequestType(UadpNetworkMessageHelpers.DiscoveryRequestType requestType) {
            this.requestType.add(requestType);
            return this;
        }

        /**
         * Each call copies the current collections, so one builder can build several independent
         * messages.
         */
        public UadpPublisherInformationRequestMessage build(){
            return new UadpPublisherInformationRequestMessage(encoded, dataSetWriterIds, requestType);
        }
    }
}
