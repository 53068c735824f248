package com.galbevo.ua.pubsub;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.ByteBuffer;

/**
 * A UDP channel of a UDP connection.
 */
interface UdpChannel extends Closeable {

    <T> UdpChannel setOption(SocketOption<T> name, T value) throws IOException;

    /**
     * Like setOption, returns a channel so configuration calls can be chained.
     */
    UdpChannel bind(SocketAddress local) throws IOException;

    /**
     * Joins a multicast group on the given interface.
     */
    void join(InetAddress group, NetworkInterface networkInterface) throws IOException;

    int send(ByteBuffer src, SocketAddress target) throws IOException;

    /**
     * Waits for a datagram.
     *
     * @return the address of the sender
     */
    SocketAddress receive(ByteBuffer dst) throws IOException;

    boolean isOpen();
}
