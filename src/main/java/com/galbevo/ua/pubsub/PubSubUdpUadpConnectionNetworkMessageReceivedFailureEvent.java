/*
 * Holds the details of one failure in handling a network message received on a UDP UADP pub-sub
 * connection: the connection configuration, the exception, the raw message bytes, the sender
 * address and whether the discovery socket delivered it. The private constructor is only called
 * from the nested Builder's buildEvent, so instances come from a Builder obtained through
 * newBuilder or toBuilder. buildEvent passes the Builder's current values through without checks.
 * equals, hashCode, toString, toBuilder and the Builder all list the same five fields, so a new
 * field must be added to each of them.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

import java.net.SocketAddress;

public final class PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent implements
        PubSubFailureEvent {
    /*
     * Factory methods
     */

    static Builder newBuilder() {
        // Each call returns a fresh Builder whose references are null and whose
        // fromDiscoverySocket is false, the Java field defaults.
        return new Builder();
    }

    private final PubSubUdpUadpConnectionConf connection;

    /**
     * The failure being reported, returned by getError to satisfy PubSubFailureEvent.
     */
    private final Exception error;
    /**
     * The reference is stored exactly as the Builder held it, so the event and that Builder share
     * the same ByteString object.
     */
    private final com.galbevo.ua.stack.builtintypes.ByteString networkMessage;
    private final SocketAddress sourceAddress;
    
    /**
     * <p>
     * Constructor for PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent.
     * </p>
     * 
     * @param connection a {@link com.galbevo.ua.pubsub.PubSubUdpUadpConnectionConf} object.
     * @param error a {@link java.lang.Exception} object.
     * @param networkMessage a {@link com.galbevo.ua.stack.builtintypes.ByteString} object.
     * @param sourceAddress a {@link java.net.SocketAddress} object.
     * @param fromDiscoverySocket whether the message was received from the discovery socket.
     */
    private PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent(
            PubSubUdpUadpConnectionConf connection,
            Exception error, com.galbevo.ua.stack.builtintypes.ByteString networkMessage,
            SocketAddress sourceAddress, boolean fromDiscoverySocket) {
        super();
        this.connection = connection;
        this.error = error;
        this.networkMessage = networkMessage;
        this.sourceAddress = sourceAddress;
        // fromDiscoverySocket is declared further down the class; Java still requires and allows
        // this single assignment here because the field is final.
        this.fromDiscoverySocket = fromDiscoverySocket;
    }

    public PubSubUdpUadpConnectionConf getConnection() {
        return connection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Exception getError() {
        return error;
    }

    /**
     * <p>
     * Getter for the field <code>networkMessage</code>.
     * </p>
     * 
     * @return a {@link com.galbevo.ua.stack.builtintypes.ByteString} object.
     */
    public com.galbevo.ua.stack.builtintypes.ByteString getNetworkMessage() {
        return networkMessage;
    }

    public SocketAddress getSourceAddress() {
        return sourceAddress;
    }

    private final boolean fromDiscoverySocket;

    public boolean isFromDiscoverySocket() {
        return fromDiscoverySocket;
    }

    /**
     * Copies every field into a new Builder so a caller can change one value and build a second
     * event, while this event keeps its own final fields.
     */
    public Builder toBuilder() {
        Builder builder = newBuilder();
        builder.setConnection(connection);
        builder.setError(error);
        builder.setNetworkMessage(networkMessage);
        builder.setSourceAddress(sourceAddress);
        builder.setFromDiscoverySocket(fromDiscoverySocket);
        return builder;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut, null check and exact-class check must run before the cast below;
        // because the class is final, only another instance of this class passes the class check.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent other = (PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!StructureUtils.scalarOrArrayEquals(this.connection, other.connection)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.error, other.error)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.networkMessage, other.networkMessage)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.sourceAddress, other.sourceAddress)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.fromDiscoverySocket, other.fromDiscoverySocket)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares; keep the two lists matching when a
        // field is added or removed.
        return StructureUtils.hashCode(connection, error, networkMessage, sourceAddress, fromDiscoverySocket);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // String concatenation prints any unset field as null, so a partly filled event can still
        // be printed without an exception.
        return "PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent [ connection=" + connection + " error=" + error + " networkMessage=" + networkMessage + " sourceAddress=" +
                sourceAddress + " fromDiscoverySocket=" + fromDiscoverySocket + "]";
    }

    /**
     * Mutable, chainable holder for the five event fields: each setter returns this, and
     * buildEvent can be called repeatedly to make separate events from the current values.
     */
    static final class Builder implements PubSubEvent.Builder<Builder>, PubSubFailureEvent.Builder<Builder> {
        protected PubSubUdpUadpConnectionConf connection;
        protected Exception error;
        protected com.galbevo.ua.stack.builtintypes.ByteString networkMessage;
        protected SocketAddress sourceAddress;
        protected boolean fromDiscoverySocket;

        protected Builder() {
        }

        public PubSubUdpUadpConnectionConf getConnection() {
            return connection;
        }

        public Exception getError() {
            return error;
        }

        public com.galbevo.ua.stack.builtintypes.ByteString getNetworkMessage() {
            return networkMessage;
        }

        public SocketAddress getSourceAddress() {
            return sourceAddress;
        }

        public boolean isFromDiscoverySocket() {
            return fromDiscoverySocket;
        }

        public Builder setConnection(PubSubUdpUadpConnectionConf connection) {
            this.connection = connection;
            return this;
        }

        public Builder setError(Exception error) {
            this.error = error;
            return this;
        }

        public Builder setNetworkMessage(com.galbevo.ua.stack.builtintypes.ByteString networkMessage) {
            this.networkMessage = networkMessage;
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
         * Nothing is required: a field never set reaches the event as null, or as false for
         * fromDiscoverySocket.
         */
        public PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent buildEvent() {
            return new PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent(connection, error, networkMessage, sourceAddress, fromDiscoverySocket);
        }
    }
}
