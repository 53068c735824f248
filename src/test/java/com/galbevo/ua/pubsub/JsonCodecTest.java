/*
 * Sends JSON PubSub messages through the package's encoders and back: a writer codec encodes a
 * data set message, the network message encoder wraps it, and receive decodes it against the
 * configured reader groups and delivers it through JsonMqttDataSetCodec. The codec's EventSender
 * collects every event in a list. JUnit creates a new instance for each test, so the list starts
 * empty and events.get(0) is the first event of that test.
 */
package com.galbevo.ua.pubsub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * JSON messages of the package's writer and encoders reach a reader through the decoder and the data set codec.
 */
class JsonCodecTest {

    /**
     * Encoding and decoding share this context with its namespace table.
     */
    private final EncoderContext context = new EncoderContext(new NamespaceTable());
    /**
     * Publisher id 7 is also set on the reader, so decoded messages carry the id the reader
     * expects.
     */
    private final PublisherId publisherId = PublisherId.of(UnsignedShort.valueOf(7));
    /**
     * Metadata named "data" with one field "Value", matching the single DataValue that each
     * message carries.
     */
    private final PubSubDataSetMetaDataConf metaData = PubSubDataSetMetaDataConf.builder().setName("data")
            .addFields(PubSubFieldMetaDataConf.builder().setName("Value").build()).build();
    /**
     * One MQTT JSON connection with one reader group and one reader; messages here are passed in
     * directly rather than received from the network address.
     */
    private final PubSubMqttJsonConnectionConf conf = PubSubMqttJsonConnectionConf.builder().setName("mqtt")
            .setNetworkAddress("tcp://127.0.0.1:1883")
            .addOrReplaceGroup(PubSubMqttJsonReaderGroupConf.builder().setName("readers")
                    .addOrReplaceReader(PubSubMqttJsonDataSetReaderConf.builder().setName("reader")
                            .setPublisherId(publisherId).build())
                    .build())
            .build();
    private final List<PubSubEvent> events = new ArrayList<>();

    private void receive(ByteString message) throws Exception {
        // The EventSender calls payload.get() right away, so each event is in the list once
        // deliver returns.
        new JsonMqttDataSetComponents.JsonMqttDataSetCodec(new EventSender() {
            @Override
            public <T extends PubSubEvent> void send(PubSubEventType<T> type, Supplier<T> payload) {
                // Every event type goes into the same list.
                events.add(payload.get());
            }
        }, id -> null).deliver(conf, JsonNetworkMessageHelpers.Decoder.decodeNetworkMessage(message,
                new ArrayList<>(conf.getReaderGroups().values()), context.getNamespaceTable(), context, query -> metaData));
    }

    @Test
    void statusMetaDataVersionAndNumericPublisherIdReachTheReader() throws Exception {
        // The value carries a bad status so that the test can see the status arrive at the reader.
        final StatusCode bad = new StatusCode(StatusCodes.Bad_CommunicationError);
        // A key frame from writer id 1 whose content mask asks for the writer id, the metadata
        // version and the status.
        final PubSubJsonDataSetMessage message = (PubSubJsonDataSetMessage) new JsonMqttWriterComponents.JsonMqttWriterCodec(
                () -> context).write(PubSubMqttJsonDataSetWriterConf.builder().setName("writer")
                        .setDataSetWriterId(UnsignedShort.ONE)
                        .setMessageContentMask(JsonDataSetMessageContentMask.of(JsonDataSetMessageContentMask.Fields.DataSetWriterId,
                                JsonDataSetMessageContentMask.Fields.MetaDataVersion, JsonDataSetMessageContentMask.Fields.Status))
                        .build(), metaData, PubSubDataSetMessageType.DataKeyFrame, List.of(new DataValue(new Variant(5), bad)),
                        null, UnsignedShort.ONE);
        // The encoded JSON contains a "MetaDataVersion" key, so the mask was applied.
        assertTrue(new String(message.getEncoded().getValue(), StandardCharsets.UTF_8).contains("\"MetaDataVersion\""));
        // The network message has its own header, data set message headers and the publisher id,
        // with message id "1".
        receive(JsonNetworkMessageHelpers.Encoder.encodeNetworkMessage(context, publisherId,
                JsonNetworkMessageContentMask.of(JsonNetworkMessageContentMask.NetworkMessageHeader,
                        JsonNetworkMessageContentMask.DataSetMessageHeader, JsonNetworkMessageContentMask.PublisherId),
                "1", List.of(message), Map.of()));
        // The first event is the received data set message, with publisher id 7 and the bad
        // status.
        final PubSubJsonDataSetMessageReceivedEvent event = (PubSubJsonDataSetMessageReceivedEvent) events.get(0);
        assertEquals(publisherId, event.getPublisherId());
        assertEquals(bad, event.getDataSetMessage().getStatus());
    }

    @Test
    void singleDataSetMessageWithoutNetworkMessageHeaderReachesTheReader() throws Exception {
        // The writer here has no content mask set.
        final PubSubJsonDataSetMessage message = (PubSubJsonDataSetMessage) new JsonMqttWriterComponents.JsonMqttWriterCodec(
                () -> context).write(PubSubMqttJsonDataSetWriterConf.builder().setName("writer")
                        .setDataSetWriterId(UnsignedShort.ONE).build(), metaData, PubSubDataSetMessageType.DataKeyFrame,
                        List.of(new DataValue(new Variant(5))), null, UnsignedShort.ONE);
        // With only SingleDataSetMessage in the mask, the network message is expected to equal the
        // data set message's own JSON, with no wrapping.
        final ByteString encoded = JsonNetworkMessageHelpers.Encoder.encodeNetworkMessage(context, publisherId,
                JsonNetworkMessageContentMask.of(JsonNetworkMessageContentMask.SingleDataSetMessage), "1", List.of(message), Map.of());
        assertEquals(new String(message.getEncoded().getValue(), StandardCharsets.UTF_8),
                new String(encoded.getValue(), StandardCharsets.UTF_8));
        // That bare message is still decoded and delivered to the reader.
        receive(encoded);
        assertTrue(events.get(0) instanceof PubSubJsonDataSetMessageReceivedEvent);
    }

    @Test
    void metaDataMessageReachesTheReaderAsAnEvent() throws Exception {
        // A metadata message for writer id 1 with message id "2" arrives as a metadata event, and
        // the name "data" survives the round trip.
        receive(JsonNetworkMessageHelpers.Encoder.encodeMetaDataMessage(UnsignedShort.ONE, metaData,
                context.getNamespaceTable(), context, publisherId, Map.of(), "2"));
        assertEquals("data", ((PubSubJsonDataSetMetaDataMessageReceivedEvent) events.get(0)).getDataSetMetaDataMessage()
                .getDataSetMetaData().getName());
    }
}
