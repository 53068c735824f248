/*
 * Converts between JSON-encoded PubSub network messages and their message objects, in both
 * directions. Decoder.decodeNetworkMessage parses the bytes and works out two things: whether a
 * NetworkMessageHeader is present, and whether DataSetMessages come as an array or a single
 * object. It hands each DataSetMessage to decodeMatchingReader, which decodes it with the first
 * reader whose filter accepts it, using metadata from a MetaDataProvider; ua-metadata messages
 * become metadata messages instead. Encoder writes the same layouts: encodeNetworkMessage wraps
 * already-encoded DataSetMessages under an optional header chosen by the content mask, and
 * encodeMetaDataMessage writes a ua-metadata message. One JsonDecoder is passed down the whole
 * call chain, and its element stack must be pushed and popped in matching pairs so each step reads
 * the right JSON object.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.json.JsonDecoder;
import com.galbevo.ua.stack.encoding.json.JsonEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for JsonNetworkMessage decoder and encoder operations
 */
abstract class JsonNetworkMessageHelpers {

  /**
   * The Json JsonNetworkMessage message decoding implementation
   */
  protected static class Decoder {

    private final static Logger logger =
        LoggerFactory.getLogger(Decoder.class);

    /**
     * Walks every reader of every group in iteration order and decodes with the first one whose
     * filter accepts the message's DataSetClassId, PublisherId and DataSetWriterId; later readers
     * are never tried. The decoder must already point at the DataSetMessage object, and any of the
     * three ids may be null when the message did not carry it.
     */
    private static PubSubJsonMessageContent decodeMatchingReader(
        Iterable<? extends PubSubJsonReaderGroupConf<?>> readerGroups,
        EncoderContext ctx,
        JsonDecoder decoder, PublisherId pId, UUID dataSetClassId,
        UnsignedShort dataSetWriterId,
        MetaDataProvider metaDataProvider)
        throws DecodingException {

      for (PubSubJsonReaderGroupConf<?> rgConf : readerGroups) {
        for (PubSubJsonDataSetReaderConf dsReaderConf : rgConf
            .getReaders().values()) {

          // Use the received message as the filter parameters
          DataSetReaderFilter.Builder filterParameters =
              DataSetReaderFilter.builder();

          filterParameters.setDataSetClassId(dataSetClassId);
          filterParameters.setPublisherId(pId);
          filterParameters.setDataSetWriterId(dataSetWriterId);

          filterParameters.setReaderConf(dsReaderConf);

          if (ReaderFilterEvaluator.evaluate(filterParameters.build())) {
            logger.trace("Found match in reader configurations, decoding..");
            // The metadata query is built from the message's own ids, not from the matched
            // reader's configured ones.
            final MetaDataQuery.Builder queryBuilder = MetaDataQuery
                .builder();
            queryBuilder.setDataSetClassId(dataSetClassId);
            queryBuilder.setDataSetWriterId(dataSetWriterId);
            queryBuilder.setPublisherId(pId);

            // ignoreMissingMetaData comes from the matched reader, so whether fields are still
            // decoded without metadata is decided per reader.
            return decodeDataSetMessage(decoder,
                metaDataProvider.getMetaData(queryBuilder.build()),
                dataSetClassId, ctx, dataSetWriterId, pId,
                dsReaderConf.isIgnoreMissingMetaData());
          }
        }
      }

      logger.trace("No match was found in the given readers");
      // Reached when no reader in any group matched, including when readerGroups is empty; the
      // exception propagates out of decodeNetworkMessage, so one unmatched DataSetMessage fails
      // the whole network message.
      throw new DecodingException("No match was found in the given readers");

    }

    /**
     * Decodes the fields of a DataSetMessage, the metaDataFieldConf is used
     * to identify the fields in the decoded data. If
     * ignoreMissingMetaData=true, and metaDataFieldConf=null, guesses the
     * field types
     *
     * @param metaDataFieldConf if null and ignoreMissingMetaData=true, field
     *                          names are read from message but no info about their type
     * @param builder           reference to the builder where the field info is written
     * @param decoder           the decoder for reading
     * @throws DecodingException if decoding a field fails
     */
    private static void decodeFields(final PubSubDataSetMetaDataConf metaDataFieldConf,
        final PubSubJsonDataSetMessage.Builder builder,
        final JsonDecoder decoder,
        final boolean ignoreMissingMetaData)
        throws DecodingException {
      logger.trace("Decoding payload");

      // Set of field names to process
      final Set<String> fieldSet = new HashSet<>();
      // Keys of the current JSON object; the caller has already pushed the object that holds the
      // fields, either Payload or the DataSetMessage itself.
      final Set<String> fieldNames = decoder.getFieldNames();

      // If no fields configured
      final List<PubSubFieldMetaDataConf> fields =
          metaDataFieldConf == null ? null
              : metaDataFieldConf.getFields();
      // With metadata that lists fields, only those names are decoded and other keys in the
      // message are ignored; with no listed fields the method returns without adding any field
      // unless ignoreMissingMetaData is set.
      if ((fields == null) || fields.isEmpty()) {
        // No fields configured

        if (!ignoreMissingMetaData) {
          // and we're not encouraged to ignore missing metadata and guess the
          // types, then just return..
          return;
        }
        // If ignoreMissingMetaData = true, read all fields and kind of
        // guess what they are..
        fieldSet.addAll(fieldNames);
      } else {
        fields.forEach(pubSubFieldMetaDataConf -> fieldSet
            .add(pubSubFieldMetaDataConf.getName()));
      }

      logger.trace("field names to process: {}", fieldSet);
      // HashSet order is unspecified, so fields are decoded in no particular order; a configured
      // field whose key is absent from the message is skipped without error.
      for (final String field : fieldSet) {
        if (!fieldNames.contains(field)) {
          continue;
        }
        // Enters the field's value so the key probe and the getVariant or getDataValue call below
        // read that value; it is popped at the end of each iteration, keeping the stack balanced
        // for the next field.
        decoder.pushElementStack(field);

        // Guess the encoding from the keys of the field object
        final Set<String> fieldObjectKeys = decoder.getFieldNames();

        final Set<String> reservedKeywords = new HashSet<>(
            Arrays.asList("Value",
                "Status",
                "SourceTimestamp",
                "SourcePicoSeconds",
                "ServerTimestamp",
                "ServerPicoSeconds"));

        // The encoding is guessed from the keys: any "Type" key means Variant; a non-empty key set
        // made only of the reserved DataValue keys means DataValue, e.g. {"Value", "Status"};
        // anything else, such as {"Value", "Unit"} or an empty key set, is treated as RawData.
        PubSubFieldEncodingType encodingType;
        if (fieldObjectKeys.contains("Type")) {
          encodingType = PubSubFieldEncodingType.Variant;
        } else if ((fieldObjectKeys.size() > 0)
            && reservedKeywords.containsAll(fieldObjectKeys)) {
          encodingType = PubSubFieldEncodingType.DataValue;
        } else {
          encodingType = PubSubFieldEncodingType.RawData;
        }

        final DataValue dataValue;

        // Variant and RawData are read the same way here; they differ only in the encoding type
        // recorded on the field.
        switch (encodingType) {
          case Variant:
            dataValue = new DataValue(decoder.getVariant(null));
            break;
          case DataValue:
            dataValue = decoder.getDataValue(null);
            break;
          case RawData:
            dataValue = new DataValue(decoder.getVariant(null));
            break;
          default:
            throw new UnsupportedOperationException(
                "Invalid encodingType: " + encodingType);
        }

        final PubSubDataValue.Builder fieldBuilder =
            PubSubDataValue.builder();
        fieldBuilder.setEncodingType(encodingType);
        final Variant value = dataValue.getValue();
        // A value whose type is StatusCode is kept as the field's status code and no value is set;
        // otherwise both the value and the DataValue's own status code are kept.
        if (StatusCode.class.equals(value.getCompositeClass())) {
          fieldBuilder.setStatusCode((StatusCode) value.getValue());
        } else {
          fieldBuilder.setValue(value);
          fieldBuilder.setStatusCode(dataValue.getStatusCode());
        }

        // Timestamps pass through epoch milliseconds, so only millisecond precision is kept and
        // the picosecond parts are not carried over.
        if (dataValue.getServerTimestamp() != null) {
          fieldBuilder.setServerTimestamp(Instant
              .ofEpochMilli(dataValue.getServerTimestamp().getTimeInMillis()));
        }
        if (dataValue.getSourceTimestamp() != null) {
          fieldBuilder.setSourceTimestamp(Instant
              .ofEpochMilli(dataValue.getSourceTimestamp().getTimeInMillis()));
        }

        builder.putDataSetFields(field, fieldBuilder.build());

        logger.trace("DataValue ({}) = {}", field, dataValue);
        decoder.popElementStack();
      }
    }

    /**
     * Decodes the DataSetMessage at the decoder's current position into a data message carrying
     * the given ids and metadata, which may be null. A MessageType is read under its own try, so a
     * missing or unreadable one never fails the message.
     */
    static PubSubJsonDataSetMessage decodeDataSetMessage(JsonDecoder decoder,
        PubSubDataSetMetaDataConf metaDataFieldConf,
        UUID dataSetClassId,
        EncoderContext ctx,
        UnsignedShort dataSetWriterId,
        PublisherId pId, boolean ignoreMissingMetaData) throws DecodingException {
      try {
        final PubSubJsonDataSetMessage.Builder builder = PubSubJsonDataSetMessage.builder();
        builder.setDataSetMetaData(metaDataFieldConf);
        // DataKeyFrame is the type kept when the message has no non-blank MessageType.
        builder.setDataSetMessageType(PubSubDataSetMessageType.DataKeyFrame);
        builder.setDataSetClassId(dataSetClassId);
        builder.setDataSetWriterId(dataSetWriterId);
        builder.setPublisherId(pId);

        try {
          final String messageType = decoder.get(
              "MessageType", String.class);
          if ((messageType != null) && !messageType.trim().isEmpty()) {
            builder.setDataSetMessageType(PubSubDataSetMessageType.fromJsonValue(
                messageType));
          }
        }
        catch (final Exception e) {
          // may or may not be present, so don't be too worried
          logger.trace("Could not read DataSet-level MessageType, might not be "
              + "set in the message", e);
        }

        // With a Payload key, the message-level SequenceNumber, Status and Timestamp are read,
        // and fields come from inside Payload. Without it, the object itself is the payload and
        // those three stay unset.
        if (decoder.getFieldNames().contains("Payload")) {
          logger.trace("Message contains a Payload field");
          // These message-level values are read before entering Payload because they sit beside it
          // in the same object.
          builder.setMessageSequenceNumber(
              decoder.getUInt32("SequenceNumber"));
          builder.setStatus(decoder.getStatusCode("Status"));
          builder.setTimestamp(decoder.getDateTime("Timestamp"));

          decoder.pushElementStack("Payload");

          decodeFields(metaDataFieldConf, builder, decoder, ignoreMissingMetaData);

          decoder.popElementStack();
        } else {
          logger.trace("Message does not contain a Payload field "
              + "(the whole message is the payload)");
          decodeFields(metaDataFieldConf, builder, decoder, ignoreMissingMetaData);
        }

        return builder.build();
      } catch (DecodingException e) {
        // Decoding errors pass through unchanged and any other exception is wrapped below, so
        // callers of this method see only DecodingException.
        throw e;
      } catch (Exception e) {
        throw new DecodingException(e, "Error while decoding");
      }
    }

    /**
     * Decodes a JSON network message. A top-level array means there is no NetworkMessageHeader,
     * and each element is a DataSetMessage. Otherwise MessageType selects "ua-data" or
     * "ua-metadata"; a missing or DataSetMessage type marks a single DataSetMessage without the
     * header, and any other value throws.
     */
    static PubSubJsonNetworkMessage decodeNetworkMessage(ByteString message,
        Iterable<? extends PubSubJsonReaderGroupConf<?>> readerGroups, NamespaceTable namespaceTable,
        EncoderContext ctx, MetaDataProvider metaDataProvider) throws Exception {

      // The decoded text is used only for the trace log; parsing reads the raw bytes below.
      final String str = new String(message.getValue(), StandardCharsets.UTF_8);
      logger.trace("decodeMessage: {}, str: {}", message, str);

      PubSubJsonNetworkMessage.Builder builder = PubSubJsonNetworkMessage.builder();

      try {
        final ByteArrayInputStream bais = new ByteArrayInputStream(message.getValue());
        final JsonDecoder decoder = new JsonDecoder();

        decoder.setEncoderContext(ctx);
        decoder.setReadable(bais);

        PubSubNetworkMessageType networkMessageType;
        boolean networkMessageHeaderPresent = true;

        // A size other than -1 means the top level is a JSON array; an empty array also takes this
        // path and yields a network message with zero DataSetMessages.
        if (decoder.getJsonArraySize() != -1) {
          /* For now, assuming that if the list is a single level list,
           * then it is a DataSetMessage.
           * Furthermore, the assumption is that this must mean that
           * the NetworkMessageHeader is off, so the NetworkMessage itself
           * is actually the DataSetMessage
           */
          networkMessageType = PubSubNetworkMessageType.DataSetMessage;
          networkMessageHeaderPresent = false;
        } else {
          // The NetworkMessageType is set in the NetworkMessageHeader
          final String messageType = decoder.getString(
              "MessageType");

          // ua-data is a network message with a header, while ua-metadata is decoded as a metadata
          // DiscoveryResponse.
          if ("ua-data".equals(messageType)) {
            networkMessageType = PubSubNetworkMessageType.DataSetMessage;
          } else if ("ua-metadata".equals(messageType)) {
            networkMessageType = PubSubNetworkMessageType.DiscoveryResponse;
          } else if (messageType == null || PubSubDataSetMessageType.fromJsonValue(messageType) != null) {
            // Without the NetworkMessageHeader, a single DataSetMessage is the top-level object
            networkMessageType = PubSubNetworkMessageType.DataSetMessage;
            networkMessageHeaderPresent = false;
          } else {
            // Any other MessageType value rejects the whole message.
            throw new Exception("Unsupported Json network message type:" + messageType);
          }
        }

        logger.debug("decodeMessage, networkMessageType: {}", networkMessageType);
        builder.setNetworkMessageType(networkMessageType);

        if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
          PublisherId pId = null;
          UUID dataSetClassId = null;

          logger.trace("decodeMessage, networkMessageHeader exists: {}",
              networkMessageHeaderPresent);
          // Both header ids are optional; a missing DataSetClassId or PublisherId stays null and
          // is passed to reader matching as null.
          if (networkMessageHeaderPresent) {
            final String dataSetClassIdUuid = decoder.getString(
                "DataSetClassId");
            // UUID.fromString throws IllegalArgumentException for malformed text, which fails the
            // decode.
            dataSetClassId = dataSetClassIdUuid == null ? null
                : UUID.fromString(dataSetClassIdUuid);
            logger.trace("decodeMessage, DataSetClassId: {}", dataSetClassId);

            final String publisherId = decoder.getString(
                "PublisherId");
            // Resolving the text through the readers lets a numeric configured PublisherId compare
            // equal to the id read from the message.
            pId = publisherId == null ? null : publisherIdOf(publisherId, readerGroups);
            logger.trace("decodeMessage, with network header, PublisherId: {}", pId);

            // If network message header enabled, DataSetMessages are in
            // embedded array
            decoder.pushElementStack("Messages");
          } else {
            // There is no "PublisherId" unless it is in the NetworkMessageHeader
            logger.trace("decodeMessage, no network header, using null as PublisherId");
            pId = null;
          }
          builder.setPublisherId(pId);

          // The current element is now either the top-level value (no header) or Messages; a
          // negative size means it holds one DataSetMessage object, the layout the encoder writes
          // with SingleDataSetMessage.
          final int elemCount = decoder.getJsonArraySize();
          logger.trace("decodeMessage, message array size: {}", elemCount);
          PubSubJsonMessageContent[] contents;
          if ((elemCount < 0)) {

            builder.setDataSetMessageCount(1);
            // no DataSetMessage list, decoding only a single message

            contents = new PubSubJsonMessageContent[1];
            // DataSetWriterId is read as text and parsed; a missing id stays null and is still
            // added to the writer id list, keeping that list aligned with the messages.
            final String dataSetWriterIdStr = decoder.getString(
                "DataSetWriterId");
            final UnsignedShort dataSetWriterId = dataSetWriterIdStr == null ? null
                : UnsignedShort.parseUnsignedShort(dataSetWriterIdStr);
            builder.addDataSetWriterIds(dataSetWriterId);
            contents[0] = decodeMatchingReader(
                readerGroups, ctx, decoder, pId,
                dataSetClassId, dataSetWriterId, metaDataProvider);
            logger.trace("decoded DataSetMessage: {}", contents[0]);
          } else {
            // A list of DataSetMessages is set
            builder.setDataSetMessageCount(elemCount);
            contents = new PubSubJsonMessageContent[elemCount];

            // Decode all the configured IDs
            for (int i = 0; i < elemCount; i++) {
              // Enters element i so decodeMatchingReader sees that DataSetMessage as its current
              // object; the pop at the end of the loop returns to the array level for the next
              // index.
              decoder.pushElementStack(i);

              final String dataSetWriterIdStr = decoder.getString(
                  "DataSetWriterId");
              final UnsignedShort dataSetWriterId = dataSetWriterIdStr == null ? null
                  : UnsignedShort.parseUnsignedShort(dataSetWriterIdStr);
              builder.addDataSetWriterIds(dataSetWriterId);
              contents[i] = decodeMatchingReader(
                  readerGroups, ctx, decoder, pId,
                  dataSetClassId, dataSetWriterId, metaDataProvider);
              logger.trace("decoded DataSetMessage[{}]: {}", i, contents[i]);

              decoder.popElementStack();
            }
          }
          // Balances the Messages push; without a header nothing was pushed, so nothing is popped.
          if (networkMessageHeaderPresent) {
            // Pop messages from stack
            decoder.popElementStack();
          }

          for (PubSubJsonMessageContent c : contents) {
            builder.addMessages(c);
          }
        } else if (networkMessageType == PubSubNetworkMessageType.DiscoveryResponse) {
          // A ua-metadata message carries one DataSetMetaData structure, converted to
          // configuration form with the namespace table, the resolved PublisherId and the writer
          // id.
          final PubSubJsonDataSetMetaDataMessage.Builder metaBuilder =
              PubSubJsonDataSetMetaDataMessage.builder();

          metaBuilder.setMessageId(decoder.getString("MessageId"));
          UnsignedShort writerId =
              decoder.getUInt16("DataSetWriterId");
          metaBuilder.setDataSetWriterId(writerId);

          PublisherId pId =
              publisherIdOf(decoder.getString("PublisherId"), readerGroups);
          metaBuilder.setPublisherId(pId);

          final DataSetMetaDataType metaData =
              decoder.getEncodeable("MetaData",
              DataSetMetaDataType.class);
          metaBuilder.setDataSetMetaData(
              DataSetMetaDataConverter.fromStructure(metaData, namespaceTable, pId, writerId));

          // The received bytes are kept alongside the decoded metadata.
          metaBuilder.setEncoded(message);

          builder.addMessages(metaBuilder.build());
        }
      } catch (Exception e) {
        throw e;
      }

      final PubSubJsonNetworkMessage msg = builder.build();
      logger.trace("decodedMessage returning: {}", msg);
      return msg;
    }

    /**
     * A PublisherId is written as its text, so a numeric one is read back as the PublisherId of a reader with the same
     * text, and as a String PublisherId otherwise.
     */
    static PublisherId publisherIdOf(String text,
        Iterable<? extends PubSubJsonReaderGroupConf<?>> readerGroups) {
      // The first reader in iteration order whose PublisherId text equals the input wins; e.g. a
      // reader configured with numeric id 7 turns "7" into that id, while "sensor-a" with no
      // matching reader becomes PublisherId.of("sensor-a").
      for (PubSubJsonReaderGroupConf<?> rgConf : readerGroups) {
        for (PubSubJsonDataSetReaderConf dsReaderConf : rgConf.getReaders().values()) {
          final PublisherId readerPublisherId = dsReaderConf.getPublisherId();
          if (readerPublisherId != null && text.equals(readerPublisherId.getValue().toString())) {
            return readerPublisherId;
          }
        }
      }
      return PublisherId.of(text);
    }

    /**
     * Null on either side acts as a wildcard, so valuesMatch(null, x) and valuesMatch(x, null) are
     * true and otherwise equals decides.
     */
    static boolean valuesMatch(final Object value1, final Object value2) {
      return (value1 == null) || (value2 == null) || value1.equals(value2);
    }

    /**
     * Checks one reader configuration against a message's ids and returns either NoMatch, or Match
     * plus DataSetMetaData_Missing when metaData is null. PublisherId and DataSetClassId must
     * match unless either side is null, and a message without a DataSetWriterId always passes the
     * writer check.
     */
    static EnumSet<FilterResult> filterReader(PubSubJsonDataSetReaderConf readerConf,
                                              PublisherId publisherId, UUID dataSetClassId, UnsignedShort dataSetWriterId,
                                              PubSubDataSetMetaDataConf metaData) {
      logger.trace(
          "runReaderFilter, ReaderConf: {}, Message parameters: "
              + "PublisherId: {}, DataSetClassId: {}, DataSetWriterId: {}",
          readerConf, publisherId, dataSetClassId, dataSetWriterId);

      final PublisherId readerPublisherId = readerConf.getPublisherId();
      final UUID readerDataSetClassId = readerConf.getDataSetClassId();
      // Zero is folded into null so a reader with writer id 0 accepts every writer; e.g. reader 0
      // with message 5 matches, while reader 3 with message 5 gives NoMatch.
      final UnsignedShort readerDataSetWriterId =
          ((readerConf.getDataSetWriterId() == null)
              || readerConf.getDataSetWriterId().equals(UnsignedShort.ZERO))
                  ? null
              // reduce to null here so filters will work with just null check..
                  : readerConf.getDataSetWriterId();

      logger.trace(
          "runReaderFilter, reader effective params: "
              + "PublisherId: {}, DataSetClassId: {}, DataSetWriterId: {}",
          readerPublisherId, readerDataSetClassId, readerDataSetWriterId);
      logger.trace(
          "runReaderFilter, message effective params: "
               + "PublisherId: {}, DataSetClassId: {}, DataSetWriterId: {}",
          publisherId, dataSetClassId, dataSetWriterId);

      boolean filterResult = false;
      if (valuesMatch(publisherId, readerPublisherId)
          && valuesMatch(dataSetClassId, readerDataSetClassId)) {

        if (dataSetWriterId != null) {
          logger.trace(
              "DataSetReader filter: DataSetWriterId ({}), Message DataSetWriter Id {}",
              readerDataSetWriterId, dataSetWriterId);
          if ((readerDataSetWriterId == null)
              || (readerDataSetWriterId.equals(dataSetWriterId))) {
            filterResult = true;
            logger.trace(
                "Found matching DataSetReader: "
                + "DataSetWriterId ({}), Message DataSetWriter Id {}",
                readerDataSetWriterId, dataSetWriterId);
          }
        } else {
          filterResult = true;
        }
      }

      // Metadata is considered only after a match, so a NoMatch result never carries the
      // missing-metadata flag.
      final boolean hasMetaData = (metaData != null);
      logger.trace("hasMetaData: {}, metadata: {}", hasMetaData, metaData);
      if (!filterResult) {
        return EnumSet.of(FilterResult.NoMatch);
      }
      final EnumSet<FilterResult> results = EnumSet.of(FilterResult.Match);

      if (!hasMetaData) {
        results.add(FilterResult.DataSetMetaData_Missing);
      }

      return results;
    }
  }

  /**
   * The Json JsonNetworkMessage encoding implementation
   */
  protected static class Encoder {
    private final static Logger logger =
        LoggerFactory.getLogger(Encoder.class);

    /**
     * Builds a network message from DataSetMessages that are already encoded; each one's
     * getEncoded bytes are inserted as JSON text, not re-encoded. The content mask picks one of
     * four layouts: a header with a Messages array, a header with a single Messages object, a bare
     * array, or the single DataSetMessage alone.
     */
    static ByteString encodeNetworkMessage(
        final EncoderContext ctx,
        final PublisherId publisherId,
        final JsonNetworkMessageContentMask networkMessageContentMask,
        final String messageId,
        final List<PubSubJsonDataSetMessage> messageContents,
        final Map<String, String> otherFields)
        throws Exception {
      final PubSubJsonDataSetMessage[] messages =
          messageContents.toArray(new PubSubJsonDataSetMessage[0]);

      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // The JSON text is written as UTF-8 into an in-memory buffer that becomes the returned
      // ByteString after the encoder is closed.
      final OutputStreamWriter sw =
          new OutputStreamWriter(baos, StandardCharsets.UTF_8);
      final JsonEncoder encoder = new JsonEncoder(sw);
      encoder.setEncoderContext(ctx);

      if (networkMessageContentMask
          .contains(JsonNetworkMessageContentMask.NetworkMessageHeader)) {
        encoder.putString(
            "MessageId", messageId);
        encoder.putString(
            "MessageType",
            "ua-data");

        // The PublisherId is written as its value's text, which the decoder maps back through
        // publisherIdOf.
        if (networkMessageContentMask.contains(JsonNetworkMessageContentMask.PublisherId)) {
          encoder.putString(
              "PublisherId",
              publisherId.getValue().toString());
        }
        // Extra header fields are written as given, after PublisherId and before DataSetClassId.
        for (final Map.Entry<String, String> field : otherFields.entrySet()) {
          encoder.put(field.getKey(), field.getValue());
        }
        // DataSetClassId goes into the header only when every message carries the same non-null
        // id; e.g. ids A, A, A write A, while A, A, B or a null first id write nothing.
        if (networkMessageContentMask.contains(JsonNetworkMessageContentMask.DataSetClassId)) {
          if ((messages != null) && (messages.length > 0)) {
            UUID dataSetClassId = messages[0].getDataSetClassId();
            // Ensure all messages have the same ID first
            if (dataSetClassId != null) {
              for (int i = 1; i < messages.length; i++) {
                if (!dataSetClassId.equals(messages[i].getDataSetClassId())) {
                  dataSetClassId = null;
                  break;
                }
              }
              if (dataSetClassId != null) {
                // we may write our optimized single DataSetClassId
                encoder.putString("DataSetClassId", dataSetClassId
                    .toString());
              }
            }
          }
        }
        // The Messages array opened here is closed by the endArray after the loop that writes the
        // elements.
        if (!networkMessageContentMask
            .contains(JsonNetworkMessageContentMask.SingleDataSetMessage)) {
          encoder.beginArray("Messages");
        }
      } else {
        if (!networkMessageContentMask
            .contains(JsonNetworkMessageContentMask.SingleDataSetMessage)) {
          // Without a header the array itself is the top-level value, which the decoder recognises
          // by its array size.
          encoder.beginArray();
        }
      }

      // In single mode only the first message is written and any others are dropped after a
      // warning; an empty list writes no message at all.
      if (networkMessageContentMask.contains(JsonNetworkMessageContentMask.SingleDataSetMessage)) {
        if (messages.length > 1) {
          logger.warn(
              "JsonNetworkMessageContentMask.SingleDataSetMessage selected, but "
                  + "encountered more than 1 message: {}, ignoring rest",
              messages.length);
        }
        if (messages.length == 0) {
          logger.warn("No messages to send when writing a network message");
          // Do nothing
        } else if (!networkMessageContentMask
            .contains(JsonNetworkMessageContentMask.NetworkMessageHeader)) {
          // Without the header the DataSetMessage itself is the network message.
          encoder.putObject(null, new String(
              messages[0].getEncoded().getValue(), StandardCharsets.UTF_8));
        } else {
          encoder.putObject("Messages", new String(
              messages[0].getEncoded().getValue(), StandardCharsets.UTF_8));
        }
      } else {
        for (int i = 0; i < messages.length; i++) {
          final PubSubJsonDataSetMessage msg = messages[i];

          encoder.putArrayElement(
              new String(msg.getEncoded().getValue(), StandardCharsets.UTF_8));
        }
        // Closes whichever array was opened earlier, named Messages or top-level.
        encoder.endArray();
      }
      encoder.close();
      return ByteString.from(baos);
    }

    /**
     * Writes a ua-metadata message with MessageId, PublisherId text, DataSetWriterId, any extra
     * fields and the MetaData structure converted with the namespace table, the same keys the
     * decoder's DiscoveryResponse branch reads. Any exception is logged and null is returned, so
     * callers must check for null.
     */
    static ByteString encodeMetaDataMessage(
        final UnsignedShort writerId,
        final PubSubDataSetMetaDataConf metaData,
        final NamespaceTable namespaceTable,
        final EncoderContext ctx,
        final PublisherId publisherId,
        final Map<String, String> otherFields,
        final String messageId) {
      try {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final OutputStreamWriter sw =
            new OutputStreamWriter(baos, StandardCharsets.UTF_8);
        final JsonEncoder encoder = new JsonEncoder(sw);
        encoder.setEncoderContext(ctx);

        encoder.putString(
            "MessageId",
            messageId);
        encoder.putString(
            "MessageType",
            "ua-metadata");
        // The PublisherId is written in every metadata message, unlike data messages where the
        // content mask decides.
        encoder.putString(
            "PublisherId",
            publisherId.getValue().toString());
        encoder.putUInt16(
            "DataSetWriterId",
            writerId);

        for (final Map.Entry<String, String> field : otherFields.entrySet()) {
          encoder.put(field.getKey(), field.getValue());
        }

        final DataSetMetaDataType dsMetaData = DataSetMetaDataConverter.toStructure(metaData,
            namespaceTable);
        encoder.putStructure(
            "MetaData", dsMetaData);

        encoder.close();
        return ByteString.from(baos);
      } catch (Exception e) {
        logger.error("Failed writing a JsonDataSetMetaDataMessage", e);
        // No result
        return null;
      }
    }
  }
}
