/*
 * Adapts a java.nio DatagramChannel to UdpChannel by forwarding each call unchanged. Instances are
 * made only through wrap, and setOption and bind return the wrapper so configuration calls can be
 * chained.
 */
package com.galbevo.ua.pubsub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

/**
 * A {@link UdpChannel} over a {@link DatagramChannel}.
 */
final class UdpChannelWrapper implements UdpChannel {

    static UdpChannel wrap(DatagramChannel channel) {
        return new UdpChannelWrapper(channel);
    }

    private final DatagramChannel channel;

    private UdpChannelWrapper(DatagramChannel channel) {
        this.channel = channel;
    }

    @Override
    public <T> UdpChannel setOption(SocketOption<T> name, T value) throws IOException {
        channel.setOption(name, value);
        return this;
    }

    @Override
    public UdpChannel bind(SocketAddress local) throws IOException {
        channel.bind(local);
        return this;
    }

    @Override
    public void join(InetAddress group, NetworkInterface networkInterface) throws IOException {
        channel.join(group, networkInterface);
    }

    @Override
    public int send(ByteBuffer src, SocketAddress target) throws IOException {
        // Returns the number of bytes sent, which DatagramChannel gives as zero when a
        // non-blocking channel has no room for the datagram.
        return channel.send(src, target);
    }

    @Override
    public SocketAddress receive(ByteBuffer dst) throws IOException {
        // For a non-blocking channel with no datagram waiting, DatagramChannel.receive returns
        // null and leaves dst untouched; in blocking mode it waits.
        return channel.receive(dst);
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public String toString() {
        return "UdpChannelWrapper [" + channel + "]";
    }
}
