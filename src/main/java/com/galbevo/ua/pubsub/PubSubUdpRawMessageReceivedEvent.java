/*
 * Carries one raw message received on a UDP connection: the connection configuration, the received
 * bytes, the sender's socket address and whether the message came from the discovery socket.
 * Fields are final and set only through the nested Builder, whose build() calls the private
 * constructor. toBuilder() copies all four fields back into a new Builder, and equals, hashCode
 * and toString each cover the same four fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

import java.net.SocketAddress;

public final class PubSubUdpRawMessageReceivedEvent implements PubSubEvent {

	private final PubSubUdpUadpConnectionConf connection;

	private final ByteString data;

	private final SocketAddress sourceAddress;

	/**
	 * False unless the Builder sets it, since an unset boolean field defaults to false.
	 */
	private final boolean fromDiscoverySocket;

	/**
	 * Stores each reference as passed, with no copy or null check, so the event shares the
	 * ByteString and SocketAddress objects with whoever built it.
	 */
	private PubSubUdpRawMessageReceivedEvent(PubSubUdpUadpConnectionConf connection, ByteString data,
			SocketAddress sourceAddress, boolean fromDiscoverySocket) {
		this.connection = connection;
		this.data = data;
		this.sourceAddress = sourceAddress;
		this.fromDiscoverySocket = fromDiscoverySocket;
	}

	public PubSubUdpUadpConnectionConf getConnection() {
		return connection;
	}

	/**
	 * The message data.
	 */
	public ByteString getData() {
		return data;
	}

	/**
	 * The socket address of the source of the message.
	 */
	public SocketAddress getSourceAddress() {
		return sourceAddress;
	}

	/**
	 * If this is true, the message was received from the discovery socket.
	 */
	public boolean isFromDiscoverySocket() {
		return fromDiscoverySocket;
	}

	/**
	 * Package-private, so only code in this package can start building these events.
	 */
	static Builder builder() {
		return new Builder();
	}

	public Builder toBuilder() {
		Builder builder = builder();
		builder.setConnection(this.connection);
		builder.setData(this.data);
		builder.setSourceAddress(this.sourceAddress);
		builder.setFromDiscoverySocket(this.fromDiscoverySocket);
		return builder;
	}

	/**
	 * Compares the four fields in declaration order with StructureUtils.scalarOrArrayEquals and
	 * returns false at the first mismatch. The exact-class check needs no subclass handling
	 * because the class is final.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PubSubUdpRawMessageReceivedEvent other = (PubSubUdpRawMessageReceivedEvent) obj;
		if (!StructureUtils.scalarOrArrayEquals(connection,
				other.connection)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(data,
				other.data)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(sourceAddress,
				other.sourceAddress)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(fromDiscoverySocket,
				other.fromDiscoverySocket)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same four fields as equals, so a field added to one method must go into the other
	 * too.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(connection, data,
				sourceAddress, fromDiscoverySocket);
	}

	@Override
	public String toString() {
		String s = "PubSubUdpRawMessageReceivedEvent [ connection=" + this.connection
			+ " data=" + this.data
			+ " sourceAddress=" + this.sourceAddress
			+ " fromDiscoverySocket=" + this.fromDiscoverySocket + "]";
		return s;
	}

	/**
	 * Implements PubSubEvent.Builder with itself as the type argument, so the inherited builder
	 * contract returns this concrete type; each setter returns this for chaining.
	 */
	static final class Builder implements PubSubEvent.Builder<Builder> {

		protected PubSubUdpUadpConnectionConf connection;

		protected ByteString data;

		protected SocketAddress sourceAddress;

		protected boolean fromDiscoverySocket;

		protected Builder() {
		}

		public PubSubUdpUadpConnectionConf getConnection() {
			return this.connection;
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

		public Builder setConnection(PubSubUdpUadpConnectionConf newValue) {
			this.connection = newValue;
			return this;
		}

		public Builder setData(ByteString newValue) {
			this.data = newValue;
			return this;
		}

		public Builder setSourceAddress(SocketAddress newValue) {
			this.sourceAddress = newValue;
			return this;
		}

		public Builder setFromDiscoverySocket(boolean newValue) {
			this.fromDiscoverySocket = newValue;
			return this;
		}

		/**
		 * May be called again after further setter calls; each call yields a new event from the
		 * current values.
		 */
		public PubSubUdpRawMessageReceivedEvent build() {
			return new PubSubUdpRawMessageReceivedEvent(this.connection,
					this.data, this.sourceAddress, this.fromDiscoverySocket);
		}
	}

}
