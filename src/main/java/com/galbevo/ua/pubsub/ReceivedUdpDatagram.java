/*
 * Holds one received UDP datagram: its payload, the sender's socket address and a flag for whether
 * it arrived on the discovery socket. A private constructor is fed by a chained Builder, and
 * toBuilder starts an edited copy. equals, hashCode and toString all cover the three fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

import java.net.SocketAddress;

final class ReceivedUdpDatagram {
    private final ByteString data;
    private final SocketAddress sourceAddress;
    private final boolean fromDiscoverySocket;

    private ReceivedUdpDatagram(ByteString data, SocketAddress sourceAddress, boolean fromDiscoverySocket) {
        this.data = data;
        this.sourceAddress = sourceAddress;
        this.fromDiscoverySocket = fromDiscoverySocket;
    }

    public ByteString getData() {
        return this.data;
    }

    public SocketAddress getSourceAddress() {
        return this.sourceAddress;
    }

    public boolean isFromDiscoverySocket() {
        return this.fromDiscoverySocket;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the three fields as references into a fresh builder, so changing that builder
     * afterwards leaves this datagram untouched.
     */
    public Builder toBuilder() {
        final Builder builder = newBuilder();
        builder.setData(this.data);
        builder.setSourceAddress(this.sourceAddress);
        builder.setFromDiscoverySocket(this.fromDiscoverySocket);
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

        final ReceivedUdpDatagram value = (ReceivedUdpDatagram) o;
        if (!StructureUtils.scalarOrArrayEquals(this.data, value.data)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.sourceAddress, value.sourceAddress)) {
            return false;
        }
        // The boolean is boxed so that it passes through the same comparison helper as the object
        // fields.
        if (!StructureUtils.scalarOrArrayEquals(this.fromDiscoverySocket, value.fromDiscoverySocket)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, with the flag boxed.
        return StructureUtils.hashCode(this.data, this.sourceAddress, this.fromDiscoverySocket);
    }

    @Override
    public String toString() {
        return "ReceivedUdpDatagram [ data=" +this.data+ " sourceAddress=" +this.sourceAddress+ " fromDiscoverySocket=" +this.fromDiscoverySocket + "]";
    }

    public static final class Builder {
        protected ByteString data;
        protected SocketAddress sourceAddress;
        /**
         * Primitive, so a builder that never sets it produces false.
         */
        protected boolean fromDiscoverySocket;

        protected Builder(){ }

        public ByteString getData() {
            return this.data;
        }

        public SocketAddress getSourceAddress() {
            return this.sourceAddress;
        }

        public boolean isFromDiscoverySocket() {
            return this.fromDiscoverySocket;
        }

        public Builder setData(ByteString data) {
            this.data = data;
            return this;
        }

        public Builder setSourceAddress(SocketAddress sourceAddress) {
            this.sourceAddress = sourceAddress;
            return this;
        }

        public Builder setFromDiscoverySocket(boolean fromDiscoverySocket) {
            this.fromDiscoverySocket = fromDiscoverySocket;
            return this;
        }

        /**
         * No field is required: unset data and address stay null. Each call builds a new datagram
         * from the builder's current values.
         */
        public ReceivedUdpDatagram build(){
            return new ReceivedUdpDatagram(data, sourceAddress, fromDiscoverySocket);
        }
    }
}
