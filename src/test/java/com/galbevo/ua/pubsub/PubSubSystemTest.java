package com.galbevo.ua.pubsub;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

/**
 * PubSub is a licensed feature: the code base holds no licence, so a PubSubSystem is refused at
 * creation, before anything is published or received.
 */
class PubSubSystemTest {

    @Test
    void creatingASystemIsRefusedWithoutALicence() throws Exception {
        final UaServer server = new UaServer();
        server.start();
        try {
            // One UDP connection with a publisher id is all the configuration this test needs.
            final PubSubSystemConf conf = PubSubSystemConf.builder()
                    .addOrReplaceConnection(PubSubUdpUadpConnectionConf.builder().setName("pub")
                            .setNetworkAddress(new InetSocketAddress("127.0.0.1", 4840))
                            .setPublisherId(PublisherId.of(UnsignedShort.valueOf(7))).build())
                    .build();
            assertThrows(IllegalStateException.class, () -> PubSubSystem.createFor(server, conf));
        } finally {
            // In finally, so a failed assertion does not leave the started server running.
            server.shutdown();
        }
    }
}
