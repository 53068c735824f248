/*
 * Immutable event for a UADP network message received on a UDP connection, recording the
 * connection configuration, the message, the sender's address and whether it arrived on the
 * discovery socket. Instances come from the package-private builder, so only code in this package
 * creates them. toBuilder gives a builder preset with all four values for deriving a changed
 * event, and equals, hashCode and toString cover the same four fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.net.SocketAddress;

/**
 * Event for a {@link PubSubUadpNetworkMessage} received by a UDP UADP connection.
 */
public final class PubSubUdpUadpConnectionNetworkMessageReceivedEvent implements PubSubEvent {
  private final PubSubUdpUadpConnectionConf connection;
  private final PubSubUadpNetworkMessage networkMessage;
  private final SocketAddress sourceAddress;
  /**
   * Tells messages taken from the discovery socket apart from those on the data socket; it
   * defaults to false when the builder never sets it.
   */
  private final boolean fromDiscoverySocket;

  private PubSubUdpUadpConnectionNetworkMessageReceivedEvent(final PubSubUdpUadpConnectionConf connection,
      final PubSubUadpNetworkMessage networkMessage, final SocketAddress sourceAddress,
      final boolean fromDiscoverySocket) {
    this.connection = connection;
    this.networkMessage = networkMessage;
    this.sourceAddress = sourceAddress;
    this.fromDiscoverySocket = fromDiscoverySocket;
  }

  /**
   * Configuration of UDP connection that has received this event's network message
   *
   * @return this event's connection instance
   */
  public PubSubUdpUadpConnectionConf getConnection() {
    return this.connection;
  }

  /**
   * Network message that was received
   *
   * @return this event's network message instance
   */
  public PubSubUadpNetworkMessage getNetworkMessage() {
    return this.networkMessage;
  }

  /**
   * Address from which the network message was sent
   *
   * @return from where the message was sent
   */
  public SocketAddress getSourceAddress() {
    return this.sourceAddress;
  }

  /**
   * @return {@code true} if the message was received through the discovery socket
   */
  public boolean isFromDiscoverySocket() {
    return this.fromDiscoverySocket;
  }


  /**
   * Package-private, so code outside the package can't start a new event this way.
   */
  static ReceivedEventBuilder builder() {
    return new ReceivedEventBuilder();
  }

  /**
   * @return new builder initialized with this instance's values
   */
  public ReceivedEventBuilder toBuilder() {
    final ReceivedEventBuilder builder = builder();
    builder.setConnection(this.connection);
    builder.setNetworkMessage(this.networkMessage);
    builder.setSourceAddress(this.sourceAddress);
    builder.setFromDiscoverySocket(this.fromDiscoverySocket);

    return builder;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final PubSubUdpUadpConnectionNetworkMessageReceivedEvent other = (PubSubUdpUadpConnectionNetworkMessageReceivedEvent) obj;
    if (!StructureUtils.scalarOrArrayEquals(connection, other.connection)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(networkMessage, other.networkMessage)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(sourceAddress, other.sourceAddress)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(fromDiscoverySocket, other.fromDiscoverySocket)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, which keeps the two consistent.
    return StructureUtils.hashCode(connection, networkMessage, sourceAddress, fromDiscoverySocket);
  }

  @Override
  public String toString() {
    return "PubSubUdpUadpConnectionNetworkMessageReceivedEvent ["
        + " connection=" + String.valueOf(connection)
        + " networkMessage=" + String.valueOf(networkMessage)
        + " sourceAddress=" + String.valueOf(sourceAddress)
        + " fromDiscoverySocket=" + String.valueOf(fromDiscoverySocket)
        + "]";
  }

  /**
   * Any field that is never set stays null, and the flag stays false.
   */
  static final class ReceivedEventBuilder implements PubSubEvent.Builder<ReceivedEventBuilder> {
    protected PubSubUdpUadpConnectionConf connection;
    protected PubSubUadpNetworkMessage networkMessage;
    protected SocketAddress sourceAddress;
    protected boolean fromDiscoverySocket;

    protected ReceivedEventBuilder() {}

    public PubSubUdpUadpConnectionConf getConnection() {
      return this.connection;
    }

    public PubSubUadpNetworkMessage getNetworkMessage() {
      return this.networkMessage;
    }

    public SocketAddress getSourceAddress() {
      return this.sourceAddress;
    }

    public boolean isFromDiscoverySocket() {
      return this.fromDiscoverySocket;
    }

    public ReceivedEventBuilder setConnection(final PubSubUdpUadpConnectionConf connection) {
      this.connection = connection;

      return this;
    }

    public ReceivedEventBuilder setNetworkMessage(final PubSubUadpNetworkMessage networkMessage) {
      this.networkMessage = networkMessage;

      return this;
    }

    public ReceivedEventBuilder setSourceAddress(final SocketAddress sourceAddress) {
      this.sourceAddress = sourceAddress;

      return this;
    }

    public ReceivedEventBuilder setFromDiscoverySocket(final boolean fromDiscoverySocket) {
      this.fromDiscoverySocket = fromDiscoverySocket;

      return this;
    }

    /**
     * Checks nothing, so unset or null fields go straight into the event.
     */
    public PubSubUdpUadpConnectionNetworkMessageReceivedEvent build() {
      return new PubSubUdpUadpConnectionNetworkMessageReceivedEvent(connection, networkMessage, sourceAddress, fromDiscoverySocket);
    }
  }
}
