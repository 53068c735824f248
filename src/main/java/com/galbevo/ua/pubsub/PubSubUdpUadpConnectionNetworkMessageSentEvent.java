/*
 * Holds the target address, connection configuration and encoded bytes of a network message sent
 * on a UDP UADP pub-sub connection. It follows the same pattern as the received-failure event: the
 * private constructor is only called from the nested Builder's buildEvent, and the Builder comes
 * from newBuilder or toBuilder. Because it carries no error and implements only PubSubEvent, its
 * Builder implements only PubSubEvent.Builder. equals, hashCode, toString, toBuilder and the
 * Builder all cover the same three fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

import java.net.InetSocketAddress;

public final class PubSubUdpUadpConnectionNetworkMessageSentEvent implements PubSubEvent {
    /*
     * Factory methods
     */

    static Builder newBuilder() {
        // The new Builder starts with address, connection and encodedMessage all null.
        return new Builder();
    }

    /**
     * An InetSocketAddress rather than the plain SocketAddress used for received messages, so
     * callers can read the host and port directly.
     */
    private final InetSocketAddress address;

    private final PubSubUdpUadpConnectionConf connection;

    /**
     * The message bytes exactly as they were encoded; the reference is stored as given.
     */
    private final com.galbevo.ua.stack.builtintypes.ByteString encodedMessage;

    /**
     * <p>
     * Constructor for PubSubUdpUadpConnectionNetworkMessageSentEvent.
     * </p>
     * 
     * @param address a {@link java.net.InetSocketAddress} object.
     * @param connection a {@link com.galbevo.ua.pubsub.PubSubUdpUadpConnectionConf} object.
     * @param encodedMessage a {@link com.galbevo.ua.stack.builtintypes.ByteString} object.
     */
    private PubSubUdpUadpConnectionNetworkMessageSentEvent(InetSocketAddress address,
            PubSubUdpUadpConnectionConf connection,
            com.galbevo.ua.stack.builtintypes.ByteString encodedMessage) {
        super();
        this.address = address;
        this.connection = connection;
        this.encodedMessage = encodedMessage;
    }

    /**
     * <p>
     * Getter for the field <code>address</code>.
     * </p>
     * 
     * @return a {@link java.net.InetSocketAddress} object.
     */
    public InetSocketAddress getAddress() {
        return address;
    }

    /**
     * <p>
     * Getter for the field <code>connection</code>.
     * </p>
     * 
     * @return a {@link com.galbevo.ua.pubsub.PubSubUdpUadpConnectionConf} object.
     */
    public PubSubUdpUadpConnectionConf getConnection() {
        return connection;
    }

    /**
     * <p>
     * Getter for the field <code>encodedMessage</code>.
     * </p>
     * 
     * @return a {@link com.galbevo.ua.stack.builtintypes.ByteString} object.
     */
    public com.galbevo.ua.stack.builtintypes.ByteString getEncodedMessage() {
        return encodedMessage;
    }

    /**
     * Seeds a new Builder with all three fields so a variant event can be built while this one
     * stays unchanged.
     */
    public Builder toBuilder() {
        Builder builder = newBuilder();
        builder.setAddress(address);
        builder.setConnection(connection);
        builder.setEncodedMessage(encodedMessage);
        return builder;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The identity, null and exact-class checks guard the cast; since the class is final, only
        // another instance of this class reaches the field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PubSubUdpUadpConnectionNetworkMessageSentEvent other = (PubSubUdpUadpConnectionNetworkMessageSentEvent) obj;
        // Fields are compared in declaration order, and the method stops at the first mismatch.
        if (!StructureUtils.scalarOrArrayEquals(this.address, other.address)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.connection, other.connection)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.encodedMessage, other.encodedMessage)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; keep both lists in step when fields
        // change.
        return StructureUtils.hashCode(address, connection, encodedMessage);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Concatenation prints unset fields as null, so a partly built event can still be printed.
        return "PubSubUdpUadpConnectionNetworkMessageSentEvent [ address=" + address + " connection=" + connection + " encodedMessage=" + encodedMessage + "]";
    }

    /**
     * Chainable holder for the three fields: setters return this, and each buildEvent call creates
     * a new event from the values held at that moment.
     */
    static final class Builder implements PubSubEvent.Builder<Builder> {
        protected InetSocketAddress address;
        protected PubSubUdpUadpConnectionConf connection;
        protected com.galbevo.ua.stack.builtintypes.ByteString encodedMessage;

        protected Builder() {
        }

        public InetSocketAddress getAddress() {
            return address;
        }

        public PubSubUdpUadpConnectionConf getConnection() {
            return connection;
        }

        public com.galbevo.ua.stack.builtintypes.ByteString getEncodedMessage() {
            return encodedMessage;
        }

        public Builder setAddress(InetSocketAddress address) {
            this.address = address;
            return this;
        }

        public Builder setConnection(PubSubUdpUadpConnectionConf connection) {
            this.connection = connection;
            return this;
        }

        public Builder setEncodedMessage(com.galbevo.ua.stack.builtintypes.ByteString encodedMessage) {
            this.encodedMessage = encodedMessage;
            return this;
        }

        /**
         * No field is required; anything left unset reaches the event as null.
         */
        public PubSubUdpUadpConnectionNetworkMessageSentEvent buildEvent() {
            return new PubSubUdpUadpConnectionNetworkMessageSentEvent(address, connection, encodedMessage);
        }
    }
}
