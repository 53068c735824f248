/*
 * Builds one PubSub system configuration and checks that each map kind of PubSubConf.MapKind turns
 * it into a map and back into an equal configuration through a fresh builder. The configuration
 * holds a variable data set, a UDP UADP connection with a writer group and writer, and an MQTT
 * JSON connection with a reader group and reader. All three tests take the same conf as input. A
 * field added to any of these configuration types is covered only if it is also set in this
 * builder chain.
 */
package com.galbevo.ua.pubsub;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.stack.encoding.EncoderContext;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * A PubSub configuration goes to a map and back equal.
 */
class PubSubConfTest {

    /**
     * The writer points to the data set by the name "data", the name the data set is given here.
     * The class id is random, so each test instance builds a different conf, and each one only has
     * to equal its own round trip.
     */
    private final PubSubSystemConf conf = PubSubSystemConf.builder()
            .addOrReplaceDataSet(PubSubVariableDataSetConf.builder().setName("data").setDataSetClassId(UUID.randomUUID())
                    .addPublishedVariables(PubSubPublishedVariableConf.builder().setName("State")
                            .setPublishedVariable(UaNodeId.fromStandard(new NodeId(0, UnsignedInteger.valueOf(2259))))
                            .build())
                    .addPublishedVariables(PubSubPublishedVariableConf.builder().setName("Constant").setSubstituteValue(42)
                            .build())
                    .build())
            .addOrReplaceConnection(PubSubUdpUadpConnectionConf.builder().setName("udp")
                    .setNetworkAddress(new InetSocketAddress("127.0.0.1", 4840))
                    .setPublisherId(PublisherId.of(UnsignedShort.valueOf(7)))
                    .addOrReplaceGroup(PubSubUdpUadpWriterGroupConf.builder().setName("group")
                            .setWriterGroupId(UnsignedShort.valueOf(1)).setPublishingInterval(Duration.ofMillis(100))
                            .addOrReplaceWriter(PubSubUdpUadpDataSetWriterConf.builder().setName("writer")
                                    .setFieldContentMask(DataSetFieldContentMask.of(DataSetFieldContentMask.Options.StatusCode))
                                    .setMessageContentMask(UadpDataSetMessageContentMask.of(UadpDataSetMessageContentMask.Options.Status))
                                    .setDataSetName("data").setDataSetWriterId(UnsignedShort.valueOf(1)).build())
                            .build())
                    .build())
            .addOrReplaceConnection(PubSubMqttJsonConnectionConf.builder().setName("mqtt")
                    .setNetworkAddress("tcp://127.0.0.1:1883")
                    .addOrReplaceGroup(PubSubMqttJsonReaderGroupConf.builder().setName("readers")
                            .addOrReplaceReader(PubSubMqttJsonDataSetReaderConf.builder().setName("reader")
                                    .setQueueName("pubsub/json").build())
                            .build())
                    .build())
            .build();

    @Test
    void flatMapOfAConfigurationGivesTheConfigurationBack() {
        // The context has an empty namespace table, and the same context is passed to both
        // directions, so the map is written and read against one table.
        final EncoderContext context = new EncoderContext(new NamespaceTable());
        final Map<String, String> flat = conf.toMap(PubSubConf.MapKind.flatRecursive(context));
        final PubSubSystemConf.Builder builder = PubSubSystemConf.builder();
        // The map is String to String, so every value, including the UUID, socket address and
        // content masks, has to survive the trip through text for the equality to hold.
        builder.setAll(PubSubConf.MapKind.flatRecursive(context), flat);
        assertEquals(conf, builder.build());
    }

    @Test
    void mapOfFieldNamesGivesTheConfigurationBack() {
        final PubSubSystemConf.Builder builder = PubSubSystemConf.builder();
        builder.setAll(PubSubConf.MapKind.fieldNames(), conf.toMap(PubSubConf.MapKind.fieldNames()));
        assertEquals(conf, builder.build());
    }

    @Test
    void recursiveMapsOfAConfigurationGiveTheConfigurationBack() {
        // The two recursive kinds go into one raw-typed list so a single loop can treat both as a
        // MapKind of Map<Object, Object>. Each kind both writes the map and reads it back.
        for (PubSubConf.MapKind<Map<Object, Object>> kind : Arrays.asList((PubSubConf.MapKind) PubSubConf.MapKind.fieldNamesRecursive(),
                (PubSubConf.MapKind) PubSubConf.MapKind.fieldsRecursive())) {
            assertEquals(conf, PubSubSystemConf.builder().setAll(kind, conf.toMap(kind)).build());
        }
    }
}
