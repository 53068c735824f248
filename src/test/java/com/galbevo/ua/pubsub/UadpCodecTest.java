/*
 * Tests the UADP codec of the pubsub package. Helpers build a codec with generated security keys,
 * encode DataSetMessages whose single field holds the writer id, wrap them into NetworkMessages,
 * and decode them through a reader group with one reader. The tests then compare the decoded field
 * value and status. Cases cover a group header with a group version, a group without a network
 * message content mask, and signing and encryption with generated keys. The last test wires a full
 * UDP connection with writer, reader and discovery addresses, sends a discovery request from a
 * plain socket, and polls until the metadata events and the target variable show the expected
 * results.
 */
package com.galbevo.ua.pubsub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.security.SecurityPolicy;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * UADP NetworkMessages of the package's codec decode to what was encoded; a UDP connection answers discovery
 * requests and writes received values to target variables.
 */
class UadpCodecTest {

    /**
     * Shared by the helper codecs and by the discovery request encoding; only the last test gives
     * its codec the server's context instead.
     */
    private final EncoderContext context = new EncoderContext(new NamespaceTable());
    private final PublisherId publisherId = PublisherId.of(UnsignedShort.valueOf(7));
    /**
     * One field named "Value", which is the key valueOf looks up in each decoded message. Every
     * codec built here returns this metadata for any query.
     */
    private final PubSubDataSetMetaDataConf metaData = PubSubDataSetMetaDataConf.builder().setName("data")
            .addFields(PubSubFieldMetaDataConf.builder().setName("Value").build()).build();
    /**
     * Kept as a builder so the last test can add a subscribed data set before it is built; decode
     * builds it again on each call.
     */
    private final PubSubUdpUadpDataSetReaderConf.Builder reader = PubSubUdpUadpDataSetReaderConf.builder()
            .setName("reader").setPublisherId(publisherId);

    private UadpComponents.UadpCodec codec(SecurityMode securityMode, EncoderContext context) {
        // One key set per codec, generated for the given mode. Each test encodes and decodes with
        // the same codec, so the same keys are on both sides.
        final PubSubSecurityKeys keys = PubSubSecurityKeys.generateKey(securityMode);
        // The four lambdas ignore their arguments and return the same context, namespace table,
        // metadata and keys every time.
        return new UadpComponents.UadpCodec(() -> context, context::getNamespaceTable, query -> metaData, conf -> keys);
    }

    private Object message(UadpComponents.UadpCodec codec, int writerId, StatusCode status) throws Exception {
        // The writer id serves both as DataSetWriterId and as the field value, and the Status
        // option of the content mask is set for the given status. For example, message(codec, 2,
        // bad) gives writer 2 with value 2 and Bad_CommunicationError.
        return codec.encodeDataSetMessage(PubSubUdpUadpDataSetWriterConf.builder().setName("writer" + writerId)
                .setDataSetWriterId(UnsignedShort.valueOf(writerId))
                .setMessageContentMask(UadpDataSetMessageContentMask.of(UadpDataSetMessageContentMask.Options.Status))
                .build(), metaData, PubSubDataSetMessageType.DataKeyFrame,
                List.of(new DataValue(new Variant(writerId), status)), null, UnsignedShort.ONE);
    }

    private List<PubSubUadpMessageContent> decode(UadpComponents.UadpCodec codec, List<ByteString> networkMessages)
            throws Exception {
        final List<PubSubUadpMessageContent> messages = new ArrayList<>();
        for (ByteString networkMessage : networkMessages) {
            // Each NetworkMessage is decoded against one reader group whose reader matches
            // publisher id 7. The messages of all NetworkMessages are joined in input order.
            messages.addAll(codec.decode(networkMessage, List.of(PubSubUdpUadpReaderGroupConf.builder()
                    .setName("readers").addOrReplaceReader(reader.build()).build())).getMessages());
        }
        return messages;
    }

    private static Variant valueOf(PubSubUadpMessageContent message) {
        // Casts the content to a DataSetMessage and takes the variant of its "Value" field; any
        // other content type throws ClassCastException.
        return ((PubSubUadpDataSetMessage) message).getDataSetFields().get("Value").getValue();
    }

    @Test
    void groupVersionIsWrittenSoTheMessageDecodes() throws Exception {
        final UadpComponents.UadpCodec codec = codec(SecurityMode.NONE, context);
        // The mask sets publisher id, group header, writer group id, group version and payload
        // header, with group version 5. The test expects value 3 to decode with all these header
        // fields in front of the payload.
        final PubSubUdpUadpWriterGroupConf group = PubSubUdpUadpWriterGroupConf.builder().setName("group")
                .setWriterGroupId(UnsignedShort.ONE).setGroupVersion(UnsignedInteger.valueOf(5))
                .setMessageContentMask(UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.PublisherId,
                        UadpNetworkMessageContentMask.GroupHeader, UadpNetworkMessageContentMask.WriterGroupId,
                        UadpNetworkMessageContentMask.GroupVersion, UadpNetworkMessageContentMask.PayloadHeader))
                .build();
        final ByteString encoded = codec.encodeNetworkMessage(publisherId, group, List.of(message(codec, 3, StatusCode.GOOD)),
                UnsignedShort.ONE);
        assertEquals(new Variant(3), valueOf(decode(codec, List.of(encoded)).get(0)));
    }

    @Test
    void twoWritersOfAGroupWithoutMaskArriveWithTheirStatus() throws Exception {
        final UadpComponents.UadpCodec codec = codec(SecurityMode.NONE, context);
        final PubSubUdpUadpWriterGroupConf group = PubSubUdpUadpWriterGroupConf.builder().setName("group")
                .setWriterGroupId(UnsignedShort.ONE).setMessageContentMask(null).build();
        final StatusCode bad = new StatusCode(StatusCodes.Bad_CommunicationError);
        // encodeNetworkMessages returns a list, and decode joins the messages of every entry, so
        // the assertions below hold however many NetworkMessages it produces.
        final List<PubSubUadpMessageContent> messages = decode(codec, codec.encodeNetworkMessages(publisherId, group,
                List.of(message(codec, 1, StatusCode.GOOD), message(codec, 2, bad)), () -> UnsignedShort.ONE));
        // Order is kept: the second message has to show writer id 2, value 2 and the bad status,
        // not the GOOD of the first.
        assertEquals(2, messages.size());
        assertEquals(UnsignedShort.valueOf(2), ((PubSubUadpDataSetMessage) messages.get(1)).getDataSetWriterId());
        assertEquals(new Variant(2), valueOf(messages.get(1)));
        assertEquals(bad, ((PubSubUadpDataSetMessage) messages.get(1)).getStatus());
    }

    @Test
    void keysOfTheKeyGeneratorSignAndVerifyTheMessage() throws Exception {
        final UadpComponents.UadpCodec codec = codec(new SecurityMode(SecurityPolicy.BASIC256SHA256, MessageSecurityMode.Sign), context);
        final ByteString encoded = codec.encodeNetworkMessage(publisherId,
                PubSubUdpUadpWriterGroupConf.builder().setName("group").build(), List.of(message(codec, 4, StatusCode.GOOD)),
                UnsignedShort.ONE);
        // A decode with no reader groups at all still reports that the message was signed.
        assertTrue(codec.decode(encoded, List.of()).getSigning());
        // A second decode with the reader shows the signature was verified with the same generated
        // keys and the value 4 came through.
        assertEquals(new Variant(4), valueOf(decode(codec, List.of(encoded)).get(0)));
    }

    @Test
    void keysOfTheKeyGeneratorEncryptAndDecryptTheMessage() throws Exception {
        final UadpComponents.UadpCodec codec = codec(new SecurityMode(SecurityPolicy.BASIC256SHA256, MessageSecurityMode.SignAndEncrypt), context);
        // Here the writer has no content mask or writer id, and the field is a string.
        final ByteString encoded = codec.encodeNetworkMessage(publisherId, PubSubUdpUadpWriterGroupConf.builder()
                .setName("group").build(), List.of(codec.encodeDataSetMessage(PubSubUdpUadpDataSetWriterConf.builder()
                        .setName("writer").build(), metaData, PubSubDataSetMessageType.DataKeyFrame,
                        List.of(new DataValue(new Variant("Pump 12A"))), null, UnsignedShort.ONE)),
                UnsignedShort.ONE);
        // Equal text after decryption shows that the same generated keys encrypted and decrypted
        // the payload.
        assertEquals(new Variant("Pump 12A"), valueOf(decode(codec, List.of(encoded)).get(0)));
    }

    @Test
    void udpConnectionAnswersDiscoveryAndWritesTargetVariables() throws Exception {
        // The server is only initialized; the test builds the connection from its parts instead of
        // through PubSubSystem.
        final UaServer server = new UaServer();
        server.init();
        final NodeManagerUaNode nodeManager = new NodeManagerUaNode(server, "urn:test:pubsub");
        final PlainVariable<Integer> target = new PlainVariable<>(nodeManager,
                new NodeId(nodeManager.getNamespaceIndex(), "Target"), "Target", Locale.ENGLISH);
        nodeManager.addNode(target);
        // Maps the data set field to the Value attribute of Target, so the value the writer
        // publishes is expected to end up in target.
        reader.setSubscribedDataSet(PubSubTargetVariablesConf.builder().addTargetVariables(PubSubFieldTargetConf.builder()
                .setTargetNodeId(target).setAttributeId(Attributes.Value).build()).build());

        // Copy-on-write because events may be added from the connection's threads while the test
        // thread counts them.
        final List<PubSubEvent> events = new CopyOnWriteArrayList<>();
        final EventSender eventSender = new EventSender() {
            @Override
            public <T extends PubSubEvent> void send(PubSubEventType<T> type, Supplier<T> payload) {
                // Calls the supplier at once, so every event is recorded whatever its type.
                events.add(payload.get());
            }
        };
        final EncoderContext serverContext = server.getEncoderContext();
        // Both this codec and the dispatcher below use serverContext.
        final UadpComponents.UadpCodec codec = codec(SecurityMode.NONE, serverContext);
        // Wires together the UADP codec, a data set codec, and a dispatcher that returns the one
        // metadata and maps any target id to the Target variable. The one event sender is shared,
        // so every event lands in the same list.
        final UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec network = new UadpUdpNetworkMessageComponents.UadpUdpNetworkMessageCodec(
                codec, new UadpUdpDataSetComponents.UadpUdpDataSetCodec(new UadpComponents.UadpDispatcher(eventSender,
                        query -> metaData, () -> serverContext, id -> target)),
                eventSender);
        final PubSubVariableDataSetConf dataSetConf = PubSubVariableDataSetConf.builder().setName("data")
                .addPublishedVariables(PubSubPublishedVariableConf.builder().setName("Value").setSubstituteValue(42).build())
                .build();
        // The factory's value source returns an empty list. The test expects the published "Value"
        // field to carry its substitute value 42 to the target.
        final VariableDataSet dataSet = new VariableDataSet.Factory((variables, timestamps) -> List.of(),
                context::getNamespaceTable).create(dataSetConf);
        dataSet.updateConfiguration(dataSetConf);
        // One thread, handed to the connection through a supplier; in finally it is stopped with
        // shutdownNow after the connection.
        final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        final UadpUdpComponents.UadpUdpConnection connection = new UadpUdpComponents.UadpUdpConnection("udp",
                new UadpUdpComponents.UadpUdpCodec(null, name -> Optional.of(dataSet), InternalPubSubUdpSupport.udpChannelFactory,
                        new DefaultConfigProvider(), network, new UadpUdpPublisherComponents.UadpUdpPublisherCodec(codec, network),
                        new UadpUdpWriterComponents.UadpUdpWriterCodec(codec)),
                new PubSubCommandExecutor(), () -> executor);
        // another loopback address, so that the discovery channel can share the port of the data channel
        final InetSocketAddress discovery = new InetSocketAddress("127.0.0.2", 48417);
        // The reader and the connection share publisher id 7 and the data address, so the
        // connection reads back what it publishes. Writer id 1 is the one the discovery request
        // asks metadata for. The one-hour interval means the test cannot count on later publishing
        // cycles within its polling time.
        connection.updateConfiguration(PubSubUdpUadpConnectionConf.builder().setName("udp").setPublisherId(publisherId)
                .setNetworkAddress(new InetSocketAddress("127.0.0.1", 48417)).setDiscoveryNetworkAddress(discovery)
                .addOrReplaceGroup(PubSubUdpUadpWriterGroupConf.builder().setName("group")
                        .setPublishingInterval(Duration.ofHours(1)).addOrReplaceWriter(PubSubUdpUadpDataSetWriterConf.builder()
                                .setName("writer").setDataSetName("data").setDataSetWriterId(UnsignedShort.ONE).build())
                        .build())
                .addOrReplaceGroup(PubSubUdpUadpReaderGroupConf.builder().setName("readers")
                        .addOrReplaceReader(reader.build()).build())
                .build());
        try (DatagramSocket socket = new DatagramSocket()) {
            // the metadata goes to the discovery address at start, and again on a request for it
            final byte[] request = UadpNetworkMessageHelpers.Encoder.encodeDiscoveryRequestMessage(List.of(UnsignedShort.ONE),
                    PublisherId.of(UnsignedShort.valueOf(9)), null,
                    EnumSet.of(UadpNetworkMessageHelpers.DiscoveryRequestType.DataSetMetaData), context).getValue();
            // Sent from an unbound socket with publisher id 9, a different one, to the discovery
            // address.
            socket.send(new DatagramPacket(request, request.length, discovery));
            // Polls at most 50 times at 100 ms, about five seconds. It stops early once there are
            // two metadata events and the target holds 42.
            for (int i = 0; i < 50 && (metaDataEvents(events) < 2 || !new Variant(42).equals(target.getValue().getValue())); i++) {
                Thread.sleep(100);
            }
        } finally {
            // The connection and then its executor are shut down before the assertions, and the
            // socket is closed by try-with-resources.
            connection.shutdown();
            executor.shutdownNow();
        }
        // Exactly two: the one sent at start and the one answering the request.
        assertEquals(2, metaDataEvents(events));
        assertEquals(new Variant(42), target.getValue().getValue());
    }

    private static long metaDataEvents(List<PubSubEvent> events) {
        // Counts only metadata-received events; any other event in the list is ignored.
        return events.stream().filter(e -> e instanceof PubSubUadpDataSetMetaDataMessageReceivedEvent).count();
    }
}
