package com.galbevo.ua.pubsub;

/**
 * Opens the UDP channels of UDP connections: applied to a connection configuration and a
 * {@link PubSubUDPSocketKind}, it returns an open {@link UdpChannel}.
 */
interface SocketChannelFactory extends PubSubBiFunction<Object, Object, Object> {
}
