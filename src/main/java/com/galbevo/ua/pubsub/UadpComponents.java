/*
 * Encodes and decodes UADP messages and hands received ones to readers. UadpCodec turns writer
 * values into DataSetMessages and packs them into NetworkMessages, splitting them by
 * MaxNetworkMessageSize and chunking oversized ones; it also decodes received NetworkMessages
 * together with the DataSetMetaData from the MetaDataProvider. UadpDispatcher takes a decoded
 * NetworkMessage and reassembles chunked DataSetMessages in a bounded map guarded by its own lock.
 * It then matches each message against the reader groups through ReaderUtils, fires events and
 * writes target variables. UadpWriterCodec adapts the codec to a connection's MessageWriter.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The UADP message mapping, shared by the UDP and MQTT transports.
 */
final class UadpComponents {

    /**
     * Only a holder for the nested classes; it is never instantiated.
     */
    private UadpComponents() {
    }

    /**
     * Encodes UADP DataSetMessages and NetworkMessages, and decodes received NetworkMessages.
     */
    static final class UadpCodec {
        /**
         * These are bits of the first flags byte of a DataSetMessage. EXTENDED_FLAGS marks that a
         * second flags byte follows.
         */
        private static final byte VALID = 0x01;
        private static final byte DATA_VALUE = 0x04;
        private static final byte SEQUENCE_NUMBER = 0x08;
        private static final byte STATUS = 0x10;
        private static final byte EXTENDED_FLAGS = (byte) 0x80;
        /**
         * A bit of the second flags byte. It has the same value as STATUS, but the two live in
         * different bytes, so they never overlap.
         */
        private static final byte TIMESTAMP = 0x10;

        /**
         * Each encode and decode asks these providers afresh through their getters instead of
         * keeping a context, key or namespace table between calls.
         */
        private final EncoderContextProvider encoderContextProvider;
        private final NamespaceTableProvider namespaceTableProvider;
        private final MetaDataProvider metaDataProvider;
        private final KeyGenerator keyGenerator;

        UadpCodec(EncoderContextProvider encoderContextProvider, NamespaceTableProvider namespaceTableProvider,
                MetaDataProvider metaDataProvider, KeyGenerator keyGenerator) {
            this.encoderContextProvider = encoderContextProvider;
            this.namespaceTableProvider = namespaceTableProvider;
            this.metaDataProvider = metaDataProvider;
            this.keyGenerator = keyGenerator;
        }

        /**
         * Encodes a DataSetMessage of the given writer, using the writer's field and message content masks.
         *
         * @param fieldIndexes the fields of a delta frame, null for all fields
         */
        PubSubUadpDataSetMessage encodeDataSetMessage(PubSubUadpDataSetWriterConf writer,
                PubSubDataSetMetaDataConf metaData, PubSubDataSetMessageType type, List<DataValue> values,
                List<Integer> fieldIndexes, UnsignedShort sequenceNumber) throws Exception {
            final DataSetFieldContentMask fieldMask = writer.getFieldContentMask();
            // A field mask that is null, empty or contains RawData gives Variant encoding; a mask
            // that holds, for example, only StatusCode gives DataValue encoding.
            final boolean dataValueEncoding = fieldMask != null && !fieldMask.toSet().isEmpty()
                    && !fieldMask.contains(DataSetFieldContentMask.Options.RawData);
            final UadpDataSetMessageContentMask mask = writer.getMessageContentMask();
            // A null message content mask leaves out the sequence number, the timestamp and the
            // status.
            final boolean withSequenceNumber = mask != null && mask.contains(UadpDataSetMessageContentMask.Options.SequenceNumber);
            final boolean withTimestamp = mask != null && mask.contains(UadpDataSetMessageContentMask.Options.Timestamp);
            final boolean withStatus = mask != null && mask.contains(UadpDataSetMessageContentMask.Options.Status);

            // VALID is always set, so the first flags byte is never 0.
            byte flags1 = VALID;
            if (dataValueEncoding) {
                flags1 |= DATA_VALUE;
            }
            if (withSequenceNumber) {
                flags1 |= SEQUENCE_NUMBER;
            }
            if (withStatus) {
                flags1 |= STATUS;
            }
            // flags2 starts from the message type's value. When that value is 0 and no timestamp
            // is asked for, flags2 stays 0, EXTENDED_FLAGS stays clear and no second flags byte is
            // written.
            byte flags2 = (byte) type.getValue();
            if (withTimestamp) {
                flags2 |= TIMESTAMP;
            }
            if (flags2 != 0) {
                flags1 |= EXTENDED_FLAGS;
            }

            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            final BinaryEncoder encoder = new BinaryEncoder(os);
            encoder.setEncoderContext(encoderContextProvider.getEncoderContext());
            encoder.putSByte(null, flags1);
            if (flags2 != 0) {
                encoder.putSByte(null, flags2);
            }
            // The timestamp is read once, so the encoded bytes and the built message carry the
            // same instant. The status is computed even without the Status option, because the
            // builder always records it.
            final DateTime timestamp = DateTime.currentTime();
            final StatusCode status = statusOf(values);
            if (withSequenceNumber) {
                encoder.putUInt16(null, sequenceNumber);
            }
            if (withTimestamp) {
                encoder.putDateTime(null, timestamp);
            }
            if (withStatus) {
                // Only the upper 16 bits of the status code are encoded.
                encoder.putUInt16(null, UnsignedShort.valueOf(status.getValueAsIntBits() >>> 16));
            }

            // With null fieldIndexes every field is sent in order; for example, three values give
            // [0, 1, 2]. Otherwise the given indexes are used in the given order.
            final List<Integer> indexes = new ArrayList<>();
            if (fieldIndexes == null) {
                for (int i = 0; i < values.size(); i++) {
                    indexes.add(i);
                }
            } else {
                indexes.addAll(fieldIndexes);
            }
            // The field count comes first. For a DataDeltaFrame, each value is preceded by its
            // field index so the receiver can place it.
            encoder.putUInt16(null, UnsignedShort.valueOf(indexes.size()));
            final PubSubUadpDataSetMessage.Builder builder = PubSubUadpDataSetMessage.builder();
            for (int i : indexes) {
                if (type == PubSubDataSetMessageType.DataDeltaFrame) {
                    encoder.putUInt16(null, UnsignedShort.valueOf(i));
                }
                // Each index must be below values.size(), or get throws.
                final DataValue value = values.get(i);
                final PubSubFieldEncodingType encodingType;
                if (dataValueEncoding) {
                    encoder.putDataValue(null, filter(value, fieldMask));
                    encodingType = PubSubFieldEncodingType.DataValue;
                } else {
                    encoder.putVariant(null, value.getValue());
                    encodingType = PubSubFieldEncodingType.Variant;
                }
                // An index beyond the metadata fields is named by its number; for example, index 5
                // with three metadata fields becomes "5".
                final String name = i < metaData.getFields().size() ? metaData.getFields().get(i).getName() : String.valueOf(i);
                builder.putDataSetFields(name, PubSubDataValue.builder().setEncodingType(encodingType)
                        .setValue(value.getValue()).setStatusCode(value.getStatusCode()).build());
            }

            // The encoded bytes hold only the flags, the optional header fields and the field
            // data; the writer id and class id are set on the built message, not in these bytes.
            builder.setEncoded(ByteString.valueOf(os.toByteArray()));
            builder.setIsValid(true);
            builder.setDataSetWriterId(writer.getDataSetWriterId());
            builder.setDataSetClassId(metaData.getDataSetClassId());
            builder.setDataSetMetaData(metaData);
            builder.setDataSetMessageType(type);
            builder.setFieldEncodingType(dataValueEncoding ? PubSubFieldEncodingType.DataValue : PubSubFieldEncodingType.Variant);
            builder.setMessageSequenceNumber(sequenceNumber);
            builder.setStatus(status);
            if (withTimestamp) {
                builder.setTimestamp(timestamp);
            }
            return builder.build();
        }

        /**
         * The status of a DataSetMessage: the first status of its values that is not Good, else Good.
         */
        static StatusCode statusOf(List<DataValue> values) {
            // Returns the first non-Good status in list order and skips null status codes; for
            // example, [Good, null, Bad A, Bad B] gives Bad A. An empty list gives GOOD.
            for (DataValue v : values) {
                if (v.getStatusCode() != null && !v.getStatusCode().isGood()) {
                    return v.getStatusCode();
                }
            }
            return StatusCode.GOOD;
        }

        /**
         * Keeps only the parts of the value that the field content mask selects.
         */
        private static DataValue filter(DataValue v, DataSetFieldContentMask mask) {
            // The value itself is always kept; each other part is dropped unless its option is in
            // the mask.
            return new DataValue(v.getValue(),
                    mask.contains(DataSetFieldContentMask.Options.StatusCode) ? v.getStatusCode() : null,
                    mask.contains(DataSetFieldContentMask.Options.SourceTimestamp) ? v.getSourceTimestamp() : null,
                    mask.contains(DataSetFieldContentMask.Options.ServerTimestamp) ? v.getServerTimestamp() : null);
        }

        /**
         * Encodes a NetworkMessage of the given DataSetMessages of a writer group.
         */
        ByteString encodeNetworkMessage(PublisherId publisherId, PubSubUadpWriterGroupConf<?> group,
                List<?> dataSetMessages, UnsignedShort sequenceNumber) throws Exception {
            // Each element must be a PubSubUadpDataSetMessage, or the cast throws.
            final List<PubSubUadpDataSetMessage> payloads = new ArrayList<>();
            for (Object m : dataSetMessages) {
                payloads.add((PubSubUadpDataSetMessage) m);
            }
            // The NetworkMessage number is 0 and the chunk flag is false, and the group's security
            // configuration supplies the key.
            return UadpNetworkMessageHelpers.Encoder.encodeMessage(PubSubNetworkMessageType.DataSetMessage,
                    publisherId, group.getWriterGroupId(), group.getGroupVersion(), maskOf(group), sequenceNumber, 0,
                    false, encoderContextProvider.getEncoderContext(), payloads,
                    keyGenerator.generate(group.getSecurityConf()));
        }

        /**
         * Without a mask of the group, the NetworkMessages carry the PublisherId, the WriterGroupId and the
         * DataSetWriterIds, so that the DataSetMessages of several writers can be told apart.
         */
        private static UadpNetworkMessageContentMask maskOf(PubSubUadpWriterGroupConf<?> group) {
            // The default mask also includes GroupHeader. Its PayloadHeader is what lets
            // encodeNetworkMessages put several DataSetMessages into one NetworkMessage.
            return group.getMessageContentMask() == null
                    ? UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.PublisherId,
                            UadpNetworkMessageContentMask.GroupHeader, UadpNetworkMessageContentMask.WriterGroupId,
                            UadpNetworkMessageContentMask.PayloadHeader)
                    : group.getMessageContentMask();
        }

        /**
         * A discovery response NetworkMessage carrying the given DataSetMetaData.
         */
        ByteString encodeMetaData(PublisherId publisherId, PubSubWriterGroupConf<?> group,
                PubSubDataSetMetaDataConf metaData) throws Exception {
            // The metadata is first encoded as a metadata message for its own writer id, with
            // status GOOD.
            final PubSubUadpDataSetMetaDataMessage message = UadpNetworkMessageHelpers.Encoder.encodeDataSetMetaDataMessage(
                    publisherId, metaData.getDataSetWriterId(), metaData, StatusCode.GOOD,
                    namespaceTableProvider.getNamespaceTable(), encoderContextProvider.getEncoderContext());
            // The discovery response carries only the PublisherId in its mask, has no group
            // version and no sequence number, and is encoded with a key for SecurityMode NONE
            // whatever the group's security configuration.
            return UadpNetworkMessageHelpers.Encoder.encodeMessage(PubSubNetworkMessageType.DiscoveryResponse, publisherId,
                    group.getWriterGroupId(), null, UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.PublisherId),
                    null, 0, false, encoderContextProvider.getEncoderContext(), Collections.singletonList(message),
                    PubSubSecurityKeys.generateKey(SecurityMode.NONE));
        }

        /**
         * Encodes the NetworkMessages of the DataSetMessages of a writer group: one NetworkMessage when it fits the
         * group's MaxNetworkMessageSize and the mask has a PayloadHeader to tell its DataSetMessages apart, else one for
         * each DataSetMessage, and a DataSetMessage that does not fit alone goes in chunks.
         */
        List<ByteString> encodeNetworkMessages(PublisherId publisherId, PubSubUadpWriterGroupConf<?> group,
                List<?> dataSetMessages, Supplier<UnsignedShort> sequenceNumbers) throws Exception {
            // A null MaxNetworkMessageSize becomes 0, which means no size limit below.
            final int max = group.getMaxNetworkMessageSize() == null ? 0 : group.getMaxNetworkMessageSize().intValue();
            // The supplier is called once for each encoding attempt, including an attempt whose
            // result is then dropped because it is too large.
            if (dataSetMessages.size() == 1 || maskOf(group).contains(UadpNetworkMessageContentMask.PayloadHeader)) {
                final ByteString all = encodeNetworkMessage(publisherId, group, dataSetMessages, sequenceNumbers.get());
                if (max <= 0 || all.getLength() <= max) {
                    return Collections.singletonList(all);
                }
            }
            final List<ByteString> result = new ArrayList<>();
            // Each message is first tried alone in its own NetworkMessage. With only one message,
            // that try was already made above, so the code goes straight to chunking.
            for (Object m : dataSetMessages) {
                if (dataSetMessages.size() > 1) {
                    final ByteString single = encodeNetworkMessage(publisherId, group, Collections.singletonList(m),
                            sequenceNumbers.get());
                    if (max <= 0 || single.getLength() <= max) {
                        result.add(single);
                        continue;
                    }
                }
                final PubSubUadpDataSetMessage message = (PubSubUadpDataSetMessage) m;
                final byte[] data = message.getEncoded().getValue();
                // The room left for data is max minus the size of a chunk NetworkMessage with no
                // data. For example, max 1000 and an empty chunk of 60 bytes leave 940 bytes, so a
                // 2000-byte message goes out at offsets 0, 940 and 1880 as NetworkMessages 1, 2
                // and 3. This path is reached only with max above 0.
                final int chunkSize = max
                        - encodeChunk(publisherId, group, message, new byte[0], 0, 0, UnsignedShort.ZERO).getLength();
                // The size limit is smaller than a chunk's own overhead, so no data would fit.
                if (chunkSize <= 0) {
                    throw new PubSubException("MaxNetworkMessageSize " + max + " of WriterGroup " + group.getName()
                            + " leaves no room for a chunk");
                }
                int networkMessageNumber = 1;
                // The last chunk is shorter when the data length is not a multiple of chunkSize,
                // and each chunk takes its own sequence number.
                for (int offset = 0; offset < data.length; offset += chunkSize) {
                    result.add(encodeChunk(publisherId, group, message,
                            Arrays.copyOfRange(data, offset, Math.min(data.length, offset + chunkSize)), offset,
                            networkMessageNumber++, sequenceNumbers.get()));
                }
            }
            return result;
        }

        /**
         * A NetworkMessage with one chunk of the given DataSetMessage.
         */
        private ByteString encodeChunk(PublisherId publisherId, PubSubUadpWriterGroupConf<?> group,
                PubSubUadpDataSetMessage message, byte[] chunk, int offset, int networkMessageNumber,
                UnsignedShort sequenceNumber) throws Exception {
            // The chunk payload is the UInt16 message sequence number, the UInt32 offset and the
            // UInt32 total size, followed by the raw bytes. The reassembler uses the offset and
            // total size to detect completion.
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            final BinaryEncoder encoder = new BinaryEncoder(os);
            encoder.setEncoderContext(encoderContextProvider.getEncoderContext());
            // A message without a sequence number is chunked under 0, so such messages from one
            // writer share a reassembly key.
            encoder.putUInt16(null, message.getMessageSequenceNumber() == null ? UnsignedShort.ZERO
                    : message.getMessageSequenceNumber());
            encoder.putUInt32(null, UnsignedInteger.valueOf(offset));
            encoder.putUInt32(null, UnsignedInteger.valueOf(message.getEncoded().getLength()));
            os.write(chunk);
            // The chunk message copies the writer id and class id but no metadata and no field
            // values.
            final PubSubUadpDataSetMessage chunkMessage = PubSubUadpDataSetMessage.builder()
                    .setDataSetMessageType(PubSubDataSetMessageType.Chunk).setDataSetWriterId(message.getDataSetWriterId())
                    .setDataSetClassId(message.getDataSetClassId()).setEncoded(ByteString.valueOf(os.toByteArray()))
                    .build();
            // Unlike whole messages, chunks carry a NetworkMessage number and the chunk flag set
            // to true.
            return UadpNetworkMessageHelpers.Encoder.encodeMessage(PubSubNetworkMessageType.DataSetMessage, publisherId,
                    group.getWriterGroupId(), group.getGroupVersion(), maskOf(group), sequenceNumber, networkMessageNumber,
                    true, encoderContextProvider.getEncoderContext(), Collections.singletonList(chunkMessage),
                    keyGenerator.generate(group.getSecurityConf()));
        }

        /**
         * Decodes a NetworkMessage and the DataSetMessages in it that the given reader groups accept, with the
         * DataSetMetaData known for their writers.
         */
        PubSubUadpNetworkMessage decode(ByteString data, List<? extends PubSubUadpReaderGroupConf<?>> readerGroups)
                throws Exception {
            // One key set serves every group and is built from the first group's security
            // configuration, or from null when no groups are given.
            final PubSubSecurityKeys keys = keyGenerator
                    .generate(readerGroups.isEmpty() ? null : readerGroups.get(0).getSecurityConf());
            // The first pass reads the headers and leaves the payloads raw, since their metadata
            // is needed before they can be decoded.
            final PubSubUadpNetworkMessage headers = UadpNetworkMessageHelpers.Decoder.decodeMessage(data, readerGroups,
                    keys, namespaceTableProvider.getNamespaceTable(), encoderContextProvider.getEncoderContext());
            final List<PubSubDataSetMetaDataConf> metaDatas = new ArrayList<>();
            // Each raw payload gets a metadata query with the DataSetWriterId at the same index,
            // or null when the header lists fewer ids.
            for (int i = 0; i < headers.getRawPayloads().size(); i++) {
                final MetaDataQuery.Builder query = MetaDataQuery.builder();
                query.setPublisherId(headers.getPublisherId());
                query.setDataSetClassId(headers.getDataSetClassId());
                query.setDataSetWriterId(ReaderUtils.elementOrDefault(headers.getDataSetWriterIds(), i, null));
                metaDatas.add(metaDataProvider.getMetaData(query.build()));
            }
            // The second pass decodes the payloads with the metadata list, whose order matches the
            // raw payloads.
            return UadpNetworkMessageHelpers.Decoder.decodeAllPayloads(headers, readerGroups, keys,
                    namespaceTableProvider.getNamespaceTable(), encoderContextProvider.getEncoderContext(), metaDatas);
        }
    }

    /**
     * Delivers the messages of decoded UADP NetworkMessages to the DataSetReaders as events, and writes the
     * DataSetMessages to the target variables of the readers.
     */
    static final class UadpDispatcher {
        private static final Logger logger = LoggerFactory.getLogger(UadpDispatcher.class);

        /**
         * At most this many chunked DataSetMessages wait for their missing chunks; the oldest is dropped first.
         */
        private static final int MAX_PENDING_CHUNKED_MESSAGES = 100;

        private final EventSender eventSender;
        private final MetaDataProvider metaDataProvider;
        private final EncoderContextProvider encoderContextProvider;
        private final NodeIdResolver nodeIdResolver;
        /**
         * Keeps insertion order, so when a 101st key is added the key whose first chunk arrived
         * earliest is dropped along with its chunks. It is guarded by synchronizing on the map
         * itself.
         */
        private final Map<List<Object>, SortedSet<UadpChunkMessage>> pendingChunks = new LinkedHashMap<List<Object>, SortedSet<UadpChunkMessage>>() {
            private static final long serialVersionUID = 1L;

            @Override
            protected boolean removeEldestEntry(Map.Entry<List<Object>, SortedSet<UadpChunkMessage>> eldest) {
                return size() > MAX_PENDING_CHUNKED_MESSAGES;
            }
        };

        UadpDispatcher(EventSender eventSender, MetaDataProvider metaDataProvider,
                EncoderContextProvider encoderContextProvider, NodeIdResolver nodeIdResolver) {
            this.eventSender = eventSender;
            this.metaDataProvider = metaDataProvider;
            this.encoderContextProvider = encoderContextProvider;
            this.nodeIdResolver = nodeIdResolver;
        }

        /**
         * Fires the events of the messages of a decoded NetworkMessage: a DataSetMessage goes to each reader group
         * with a matching reader, after a metadata-missing event when its metadata is not known; a metadata message
         * goes to the first matching reader.
         */
        void dispatch(PubSubConnectionConf<?, ?> connection, PubSubUadpNetworkMessage message,
                List<? extends PubSubUadpReaderGroupConf<?>> readerGroups) {
            // Content of any other type is logged at debug level and skipped.
            for (PubSubUadpMessageContent content : message.getMessages()) {
                if (content instanceof PubSubUadpDataSetMessage) {
                    deliver(message, (PubSubUadpDataSetMessage) content, readerGroups);
                } else if (content instanceof UadpChunkMessage) {
                    // The result is null until the last missing chunk arrives; the reassembled
                    // message is then delivered like one received whole.
                    final PubSubUadpDataSetMessage reassembled = reassemble(message, (UadpChunkMessage) content);
                    if (reassembled != null) {
                        deliver(message, reassembled, readerGroups);
                    }
                } else if (content instanceof PubSubUadpDataSetMetaDataMessage) {
                    final PubSubUadpDataSetMetaDataMessage metaDataMessage = (PubSubUadpDataSetMetaDataMessage) content;
                    // Reader groups are checked in list order. The break after the first match
                    // means each metadata message fires at most one event, even when several
                    // groups would accept it.
                    for (PubSubUadpReaderGroupConf<?> group : readerGroups) {
                        final PubSubUadpDataSetReaderConf reader = findReader(group, message,
                                metaDataMessage.getDataSetWriterId());
                        if (reader != null) {
                            eventSender.send(PubSubEvents.PUB_SUB_UADP_DATASETMETADATA_MESSAGE_RECEIVED,
                                    () -> PubSubUadpDataSetMetaDataMessageReceivedEvent.builder()
                                            .setConnectionName(connection.getName()).setReaderGroupName(group.getName())
                                            .setDataSetReaderName(reader.getName())
                                            .setDataSetMetaDataMessage(metaDataMessage).build());
                            break;
                        }
                    }
                } else {
                    logger.debug("Ignoring received {}", content);
                }
            }
        }

        /**
         * Fires the DataSetMessage to each reader group with a matching reader, after a metadata-missing event when
         * its metadata is not known.
         */
        private void deliver(PubSubUadpNetworkMessage message, PubSubUadpDataSetMessage dataSetMessage,
                List<? extends PubSubUadpReaderGroupConf<?>> readerGroups) {
            // Every group is checked, and within each group only its first matching reader gets
            // the message, so one message can fire one event per group.
            for (PubSubUadpReaderGroupConf<?> group : readerGroups) {
                final PubSubUadpDataSetReaderConf reader = findReader(group, message, dataSetMessage.getDataSetWriterId());
                if (reader == null) {
                    continue;
                }
                // The metadata-missing event is always fired. Unless the reader's
                // IgnoreMissingMetaData is TRUE (null counts as false), the received event and the
                // target writing are skipped.
                if (dataSetMessage.getDataSetMetaData() == null) {
                    eventSender.send(PubSubEvents.PUB_SUB_UADP_DATASET_METADATA_MISSING,
                            () -> PubSubUadpDataSetMetaDataMissingEvent.builder().setDataSetMessage(dataSetMessage)
                                    .setDataSetReader(reader).build());
                    if (!Boolean.TRUE.equals(reader.isIgnoreMissingMetaData())) {
                        continue;
                    }
                }
                eventSender.send(PubSubEvents.PUB_SUB_UADP_DATASET_MESSAGE_RECEIVED,
                        () -> PubSubUadpDataSetMessageReceivedEvent.builder().setDataSetMessage(dataSetMessage)
                                .setPublisherId(message.getPublisherId()).setReaderGroup(group)
                                .setWriterGroupId(message.getWriterGroupId()).build());
                // When the metadata is missing, this call returns without writing, because it
                // needs the metadata to map fields to target variables.
                ReaderUtils.writeTargetVariables(nodeIdResolver, reader, dataSetMessage);
            }
        }

        /**
         * Collects the chunks of a DataSetMessage.
         *
         * @return the DataSetMessage when this chunk completes it, else null
         */
        private PubSubUadpDataSetMessage reassemble(PubSubUadpNetworkMessage message, UadpChunkMessage chunk) {
            // The chunk is keyed by PublisherId, the first DataSetWriterId of the NetworkMessage
            // (or null when there is none) and the chunk's message sequence number.
            final UnsignedShort dataSetWriterId = ReaderUtils.elementOrDefault(message.getDataSetWriterIds(), 0, null);
            final List<Object> key = Arrays.asList(message.getPublisherId(), dataSetWriterId,
                    chunk.getMessageSequenceNumber());
            final SortedSet<UadpChunkMessage> chunks;
            synchronized (pendingChunks) {
                // The set is ordered by offset, so a chunk whose offset is already held is not
                // added and is not counted twice.
                final SortedSet<UadpChunkMessage> collected = pendingChunks.computeIfAbsent(key,
                        k -> new TreeSet<>(Comparator.comparingLong(c -> c.getChunkOffset().longValue())));
                collected.add(chunk);
                // The message is complete once the held data reaches the total size; for example,
                // chunks of 940, 940 and 120 bytes complete a total of 2000.
                long size = 0;
                for (UadpChunkMessage c : collected) {
                    size += c.getChunkData().getLength();
                }
                if (size < chunk.getTotalSize().longValue()) {
                    return null;
                }
                // The entry is removed under the lock, so only one caller reassembles a given
                // message; the decoding then runs outside the lock.
                chunks = pendingChunks.remove(key);
            }
            final MetaDataQuery query = MetaDataQuery.builder().setPublisherId(message.getPublisherId())
                    .setDataSetClassId(message.getDataSetClassId()).setDataSetWriterId(dataSetWriterId).build();
            return UadpNetworkMessageHelpers.Decoder.reassembleChunks(chunks, metaDataProvider.getMetaData(query),
                    message.getDataSetClassId(), dataSetWriterId, encoderContextProvider.getEncoderContext());
        }

        private static PubSubUadpDataSetReaderConf findReader(PubSubUadpReaderGroupConf<?> group,
                PubSubUadpNetworkMessage message, UnsignedShort dataSetWriterId) {
            // Only an explicit FALSE disables a group; a null enabled flag counts as enabled.
            if (Boolean.FALSE.equals(group.isEnabled())) {
                return null;
            }
            // Readers are tried in the iteration order of the group's map, and the first one
            // accepted by isValid is returned.
            for (PubSubUadpDataSetReaderConf reader : group.getReaders().values()) {
                final ReaderLookup.Builder lookup = ReaderLookup.builder();
                lookup.setPublisherId(message.getPublisherId());
                lookup.setWriterGroupId(message.getWriterGroupId());
                lookup.setDataSetClassId(message.getDataSetClassId());
                // With a null writer id the lookup carries no ids, so the reader's DataSetWriterId
                // is not checked.
                if (dataSetWriterId != null) {
                    lookup.addDataSetWriterId(dataSetWriterId);
                }
                lookup.setReader(reader);
                if (ReaderUtils.isValid(lookup.build())) {
                    return reader;
                }
            }
            return null;
        }
    }

    /**
     * Base of the UADP writer codecs of the transports: encodes the DataSetMessages of a writer with the
     * {@link UadpCodec}.
     */
    abstract static class UadpWriterCodec implements PubSubConnection.MessageWriter {
        private final UadpCodec codec;

        UadpWriterCodec(UadpCodec codec) {
            this.codec = codec;
        }

        @Override
        public Object write(PubSubDataSetWriterConf writer, PubSubDataSetMetaDataConf metaData,
                PubSubDataSetMessageType type, List<DataValue> values, List<Integer> fieldIndexes,
                UnsignedShort sequenceNumber) throws Exception {
            // The writer must be a PubSubUadpDataSetWriterConf, or the cast throws.
            return codec.encodeDataSetMessage((PubSubUadpDataSetWriterConf) writer, metaData, type, values, fieldIndexes,
                    sequenceNumber);
        }
    }
}
