/*
 * Builds UDP connections that use the UADP mapping and runs their sockets. UadpUdpCodec is the
 * factory and holds the channel factory, the configuration provider and the codecs, which each
 * connection reaches through it. On start, a connection opens a receiving channel, each with its
 * own daemon thread, for its reader groups and another for the discovery address. It then opens a
 * sending channel for its writer groups, starts each group with a sender from the publisher codec
 * and sends the writers' DataSetMetaData. Receiver threads copy each datagram and hand it to the
 * network message codec. Stop closes the channels, which ends those threads, and waits briefly for
 * each of them.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connections with the UADP message mapping over UDP.
 */
final class UadpUdpComponents {

    private UadpUdpComponents() {
    }

    /**
     * Creates the UDP UADP connections.
     */
    static final class UadpUdpCodec implements PubSubConnection.Factory<PubSubUdpUadpConnectionConf> {
        private final PubSubSystem system;
        private final DataSetLookup dataSetLookup;
        private final SocketChannelFactory channelFactory;
        private final ConfigProvider configProvider;
        private final UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec networkMessageCodec;
        private final UadpUdpPublisherComponents.UadpUdpPublisherCodec publisherCodec;
        private final UadpUdpWriterComponents.UadpUdpWriterCodec writerCodec;

        UadpUdpCodec(PubSubSystem system, DataSetLookup dataSetLookup, SocketChannelFactory channelFactory,
                ConfigProvider configProvider, UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec networkMessageCodec,
                UadpUdpPublisherComponents.UadpUdpPublisherCodec publisherCodec,
                UadpUdpWriterComponents.UadpUdpWriterCodec writerCodec) {
            this.system = system;
            this.dataSetLookup = dataSetLookup;
            this.channelFactory = channelFactory;
            this.configProvider = configProvider;
            this.networkMessageCodec = networkMessageCodec;
            this.publisherCodec = publisherCodec;
            this.writerCodec = writerCodec;
        }

        @Override
        public PubSubConnection create(PubSubUdpUadpConnectionConf conf) {
            // Each connection gets this factory as its codec, so all connections it creates share
            // its channel factory, configuration provider and codecs.
            return new UadpUdpConnection(conf.getName(), this, system.commandExecutor, system::getExecutor);
        }
    }

    /**
     * A UDP UADP connection: sends the NetworkMessages of its writer groups to the network address, and receives
     * the datagrams sent to the network address (a multicast group is joined) for its reader groups. With a discovery
     * network address, it also receives there, and sends the DataSetMetaData of its writers there at start and on
     * request.
     */
    static final class UadpUdpConnection extends PubSubConnection {
        private static final Logger logger = LoggerFactory.getLogger(UadpUdpConnection.class);

        private final UadpUdpCodec codec;
        /**
         * The channels are volatile because receiver threads, the writer groups' senders and stop
         * may read or replace them from different threads. Each one stays null until start opens
         * it.
         */
        private volatile UdpChannel sendChannel;
        private volatile UdpChannel receiveChannel;
        private volatile UdpChannel discoveryChannel;
        /**
         * Holds the receiver threads started by listen; stop joins them and then clears the list.
         */
        private final List<Thread> receivers = new ArrayList<>();

        UadpUdpConnection(String name, UadpUdpCodec codec, PubSubCommandExecutor commandExecutor,
                Supplier<ScheduledExecutorService> executor) {
            super(name, commandExecutor, executor, codec.dataSetLookup);
            this.codec = codec;
        }

        @Override
        PubSubUdpUadpConnectionConf getConf() {
            return (PubSubUdpUadpConnectionConf) super.getConf();
        }

        @Override
        void start() throws PubSubException {
            final PubSubUdpUadpConnectionConf conf = getConf();
            // Without a network address nothing is opened, since both sending and the normal
            // receiving channel use that address.
            if (conf.getNetworkAddress() == null) {
                throw new PubSubException("NetworkAddress of connection " + getName() + " is not set");
            }
            try {
                if (!conf.getReaderGroups().isEmpty()) {
                    receiveChannel = listen(conf, PubSubUDPSocketKind.NORMAL);
                }
                // The discovery channel is opened before the writer groups start, because the
                // sendMetaData call below returns at once while that channel is null.
                if (conf.getDiscoveryNetworkAddress() != null) {
                    discoveryChannel = listen(conf, PubSubUDPSocketKind.DISCOVERY);
                }
                if (!conf.getWriterGroups().isEmpty()) {
                    sendChannel = open(conf, PubSubUDPSocketKind.NORMAL);
                    for (PubSubUdpUadpWriterGroupConf group : conf.getWriterGroups().values()) {
                        // Each writer group gets its own sender from a separate call, and so its
                        // own sequence counter.
                        startWriterGroup(group, codec.writerCodec, codec.publisherCodec.sender(this));
                    }
                    // Passing null selects every enabled writer, so all their metadata goes out
                    // once at start.
                    sendMetaData(null);
                }
            } catch (IOException e) {
                // An IOException from any channel aborts start with a PubSubException. Channels
                // opened before the failure stay assigned, so a later stop closes them.
                throw new PubSubException("Cannot open the UDP channels of connection " + getName(), e);
            }
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private UdpChannel open(PubSubUdpUadpConnectionConf conf, PubSubUDPSocketKind kind)
                throws PubSubException, IOException {
            // The channel factory's result is cast to UdpChannel, and the socket options
            // configured for this socket kind are then applied one by one.
            final UdpChannel channel = (UdpChannel) codec.channelFactory.apply(conf, kind);
            for (Map.Entry<SocketOption<?>, Object> option : optionsOf(conf, kind).entrySet()) {
                // The raw SocketOption cast lets an Object value be passed to setOption, so the
                // map must hold values of each option's own type.
                channel.setOption((SocketOption) option.getKey(), option.getValue());
            }
            return channel;
        }

        private static Map<SocketOption<?>, Object> optionsOf(PubSubUdpUadpConnectionConf conf, PubSubUDPSocketKind kind) {
            // NORMAL selects the connection's socket options; any other kind, here DISCOVERY,
            // selects the discovery socket options.
            return kind == PubSubUDPSocketKind.NORMAL ? conf.getSocketOptions() : conf.getDiscoverySocketOptions();
        }

        /**
         * Opens a channel receiving the datagrams sent to the address of the given kind, and its receiver thread.
         */
        private UdpChannel listen(PubSubUdpUadpConnectionConf conf, PubSubUDPSocketKind kind)
                throws PubSubException, IOException {
            final UdpChannel channel = open(conf, kind);
            // SO_REUSEADDR is set after the configured options, so it overrides any value they set
            // for it, and before bind, where it takes effect.
            channel.setOption(StandardSocketOptions.SO_REUSEADDR, true);
            final InetSocketAddress address = kind == PubSubUDPSocketKind.NORMAL ? conf.getNetworkAddress()
                    : conf.getDiscoveryNetworkAddress();
            // For a multicast group, the channel binds the wildcard address on the group's port
            // and then joins the group; for example, a group on port 4840 binds any local address
            // on 4840. A unicast address is bound exactly.
            if (address.getAddress().isMulticastAddress()) {
                channel.bind(new InetSocketAddress(address.getPort()));
                // The interface used to join is the IP_MULTICAST_IF value from the options of this
                // kind or, when that is absent, the first interface that is up and supports
                // multicast.
                final Object networkInterface = optionsOf(conf, kind).get(StandardSocketOptions.IP_MULTICAST_IF);
                channel.join(address.getAddress(), networkInterface != null
                        ? (NetworkInterface) networkInterface : firstMulticastInterface());
            } else {
                channel.bind(address);
            }
            // The buffer size comes from the udpReceiveBufferSize setting, or 65535 bytes when it
            // is unset, and stays fixed for the life of the thread.
            final int bufferSize = codec.configProvider.getInt("udpReceiveBufferSize", 65535);
            final boolean discovery = kind == PubSubUDPSocketKind.DISCOVERY;
            final Thread receiver = new Thread(() -> receive(channel, bufferSize, discovery),
                    "PubSub UDP receiver " + getName());
            // Daemon threads do not keep the JVM alive. The thread starts only after bind and
            // join, so it never receives on an unbound channel.
            receiver.setDaemon(true);
            receivers.add(receiver);
            receiver.start();
            return channel;
        }

        private static NetworkInterface firstMulticastInterface() throws IOException {
            final List<NetworkInterface> interfaces = new ArrayList<>();
            // Interfaces are taken in the order the platform enumerates them.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && ni.supportsMulticast()) {
                    interfaces.add(ni);
                }
            }
            if (interfaces.isEmpty()) {
                // This IOException reaches start, which wraps it in a PubSubException.
                throw new IOException("No network interface supports multicast");
            }
            return interfaces.get(0);
        }

        private void receive(UdpChannel channel, int bufferSize, boolean discovery) {
            // One buffer per thread is reused for every datagram, which is why the received bytes
            // are copied out below.
            final ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            while (channel.isOpen()) {
                try {
                    // clear resets position and limit before each receive, and flip then sets the
                    // limit to the number of bytes received. For example, a 120-byte datagram
                    // gives limit 120 and a 120-byte copy.
                    buffer.clear();
                    final SocketAddress source = channel.receive(buffer);
                    buffer.flip();
                    final ReceivedUdpDatagram datagram = ReceivedUdpDatagram.newBuilder()
                            .setData(ByteString.valueOf(Arrays.copyOf(buffer.array(), buffer.limit())))
                            .setSourceAddress(source).setFromDiscoverySocket(discovery).build();
                    // Handling runs on this receiver thread, so a slow handler delays the next
                    // receive on this channel.
                    codec.networkMessageCodec.received(this, datagram);
                } catch (IOException e) {
                    // Once stop closes the channel, the blocked receive fails. That failure is not
                    // logged because the channel is no longer open, and the loop then ends.
                    if (channel.isOpen()) {
                        logger.warn("Receiving on connection {} failed", getName(), e);
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from building or handling a datagram is logged, and the
                    // loop keeps receiving.
                    logger.warn("Handling a datagram of connection {} failed", getName(), e);
                }
            }
        }

        /**
         * Sends the datagram to the network address of the connection.
         */
        void send(ByteString data) throws IOException {
            // Uses the send channel opened in start, which exists only when the connection has
            // writer groups. Each call sends one datagram to the network address.
            sendChannel.send(ByteBuffer.wrap(data.getValue()), getConf().getNetworkAddress());
        }

        /**
         * Sends the DataSetMetaData of the enabled writers with the given DataSetWriterIds, or of all when null, to
         * the discovery network address.
         */
        void sendMetaData(List<UnsignedShort> dataSetWriterIds) {
            // The volatile field is read once into a local, so stop setting it to null midway
            // cannot change the channel this loop uses.
            final UdpChannel channel = discoveryChannel;
            if (channel == null) {
                return;
            }
            for (PubSubUdpUadpWriterGroupConf group : getConf().getWriterGroups().values()) {
                for (PubSubUdpUadpDataSetWriterConf writer : group.getWriters().values()) {
                    // Only an explicit FALSE disables a group or writer, so a null enabled flag
                    // counts as enabled. A non-null id list filters writers by DataSetWriterId.
                    if (Boolean.FALSE.equals(group.isEnabled()) || Boolean.FALSE.equals(writer.isEnabled())
                            || (dataSetWriterIds != null && !dataSetWriterIds.contains(writer.getDataSetWriterId()))) {
                        continue;
                    }
                    try {
                        final PubSubDataSetMetaDataConf metaData = metaDataOf(writer);
                        // Writers without DataSetMetaData are skipped.
                        if (metaData != null) {
                            channel.send(ByteBuffer.wrap(codec.publisherCodec.encodeMetaData(getConf().getPublisherId(),
                                    group, metaData).getValue()), getConf().getDiscoveryNetworkAddress());
                        }
                    } catch (Exception e) {
                        // A failure for one writer is logged, and the loop continues with the
                        // remaining writers.
                        logger.warn("Sending the DataSetMetaData of writer {} failed", writer.getName(), e);
                    }
                }
            }
        }

        @Override
        void stop() {
            // The channels are closed first so that each receiver's blocked receive returns and
            // its loop, which checks isOpen, ends. The fields are cleared only afterwards.
            close(sendChannel);
            close(receiveChannel);
            close(discoveryChannel);
            sendChannel = null;
            receiveChannel = null;
            discoveryChannel = null;
            for (Thread receiver : receivers) {
                try {
                    // Each receiver is given up to one second to end, and a thread still running
                    // after that is not waited for further.
                    receiver.join(1000);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored. The remaining joins then throw
                    // InterruptedException at once, and each is caught the same way.
                    Thread.currentThread().interrupt();
                }
            }
            // Clearing the list lets a later start track only the threads it creates.
            receivers.clear();
        }

        private void close(UdpChannel channel) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    // A close failure is only logged at debug level, so stop still closes the
                    // other channels.
                    logger.debug("Closing a channel of connection {} failed", getName(), e);
                }
            }
        }
    }
}
