/*
 * Supplies UDP support for UADP messages: a binder that registers the UDP codecs and connection
 * codec, and a static channel factory that the binder registers as the SocketChannelFactory. The
 * factory picks the normal or discovery address from a UDP connection configuration, chooses IPv4
 * or IPv6 from that address, and opens a datagram channel of that family wrapped as a UdpChannel.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.StatusCodes;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.nio.channels.DatagramChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class InternalPubSubUdpSupport extends AbstractPubSubSupport {

    private static final Logger logger = LoggerFactory.getLogger(InternalPubSubUdpSupport.class);

    /**
     * Static and non-final, so one factory object is shared by all instances and is the one
     * registered each time bind() runs.
     */
    static SocketChannelFactory udpChannelFactory = new SocketChannelFactory() {
        @Override
        public Object apply(Object connectionConf, Object socketKind) throws PubSubException {
            // The casts throw ClassCastException if the arguments are not a UDP UADP connection
            // configuration and a UDP socket kind.
            return createChannel((PubSubUdpUadpConnectionConf) connectionConf, (PubSubUDPSocketKind) socketKind);
        }

        public UdpChannel createChannel(final PubSubUdpUadpConnectionConf conf, PubSubUDPSocketKind socketKind)
                throws PubSubException {
            InetSocketAddress address;
            // Any socket kind other than NORMAL takes the discovery address.
            if (PubSubUDPSocketKind.NORMAL == socketKind) {
                address = conf.getNetworkAddress();
            } else {
                address = conf.getDiscoveryNetworkAddress();
            }
            // Fall back to the normal address when no discovery address is configured
            if (address == null) {
                address = conf.getNetworkAddress();
            }

            StandardProtocolFamily standardProtocolFamily;
            // An unresolved address has a null InetAddress, which is not an Inet4Address, so it
            // falls to INET6.
            if (address.getAddress() instanceof Inet4Address) {
                standardProtocolFamily = StandardProtocolFamily.INET;
            } else {
                standardProtocolFamily = StandardProtocolFamily.INET6;
            }

            try {
                // The chosen address only decides the protocol family; the channel is opened
                // unbound, and any IOException becomes a PubSubException with Bad_InternalError.
                return UdpChannelWrapper.wrap(DatagramChannel.open(standardProtocolFamily));
            } catch (IOException e) {
                throw new PubSubException(StatusCodes.Bad_InternalError, e);
            }
        }
    };
    private final Set<PubSubBindings.Binder> binders;

    public InternalPubSubUdpSupport() {
        PubSubBindings.Binder binder = new PubSubBindings.Binder() {
            @Override
            void bind() throws Exception {
                logger.trace("Binding PubSub UDP support");
                bindCodec(UadpUdpComponents.UadpUdpCodec.class);
                bindConnectionCodec(ConnectionBinder.class, PubSubUdpUadpConnectionConf.class,
                        UadpUdpComponents.UadpUdpCodec.class);
                bindCodec(UadpUdpDataSetComponents.UadpUdpDataSetCodec.class);
                bindCodec(UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec.class);
                bindCodec(UadpUdpPublisherComponents.UadpUdpPublisherCodec.class);
                bindCodec(UadpUdpWriterComponents.UadpUdpWriterCodec.class);
                bindSocketFactory(SocketChannelFactory.class, udpChannelFactory);
            }
        };
        this.binders = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(binder)));

    }

    @Override
    Set<PubSubBindings.Binder> getBinders() {
        return binders;
    }

}
