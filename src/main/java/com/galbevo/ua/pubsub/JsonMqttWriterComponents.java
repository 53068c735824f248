/*
 * Builds one JSON DataSetMessage on each write call. The header fields selected by the mask are
 * written first. The extra fields and a Payload object follow only if some header field was
 * written, and then the selected fields. The method returns a PubSubJsonDataSetMessage that holds
 * the encoded bytes together with the same data in structured form: fields, ids, metadata, type,
 * sequence number, timestamp and status. The timestamp and status are computed once, so the
 * encoded header and the structured view agree.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;
import com.galbevo.ua.stack.encoding.json.JsonEncoder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The DataSetWriters of MQTT JSON connections.
 */
final class JsonMqttWriterComponents {

    /**
     * A holder for the nested class; it is never instantiated.
     */
    private JsonMqttWriterComponents() {
    }

    /**
     * Encodes JSON DataSetMessages: the header fields that the writer's message content mask selects, with the
     * fields in a Payload object, or only the fields when no header field is selected. A field is a Variant, or a
     * DataValue when the field content mask selects parts of it.
     */
    static final class JsonMqttWriterCodec implements PubSubConnection.MessageWriter {
        /**
         * The encoder context is fetched again on each write.
         */
        private final EncoderContextProvider encoderContextProvider;

        JsonMqttWriterCodec(EncoderContextProvider encoderContextProvider) {
            this.encoderContextProvider = encoderContextProvider;
        }

        @Override
        public Object write(PubSubDataSetWriterConf writerConf, PubSubDataSetMetaDataConf metaData,
                PubSubDataSetMessageType type, List<DataValue> values, List<Integer> fieldIndexes,
                UnsignedShort sequenceNumber) throws Exception {
            final PubSubJsonDataSetWriterConf writer = (PubSubJsonDataSetWriterConf) writerConf;
            final JsonDataSetMessageContentMask mask = writer.getMessageContentMask();
            final DataSetFieldContentMask fieldMask = writer.getFieldContentMask();
            // Example: a null or empty field mask gives Variant encoding; a mask of StatusCode
            // gives DataValue; a mask of RawData and StatusCode gives Variant, because RawData is
            // present.
            final boolean dataValueEncoding = fieldMask != null && !fieldMask.toSet().isEmpty()
                    && !fieldMask.contains(DataSetFieldContentMask.Options.RawData);
            final DateTime timestamp = DateTime.currentTime();
            // The status is derived from all values, including fields that fieldIndexes leaves
            // out.
            final StatusCode status = UadpComponents.UadpCodec.statusOf(values);

            final PubSubJsonDataSetMessage.Builder builder = PubSubJsonDataSetMessage.builder();
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The JSON text is written to the in-memory buffer as UTF-8.
            final JsonEncoder encoder = new JsonEncoder(new OutputStreamWriter(os, StandardCharsets.UTF_8));
            encoder.setEncoderContext(encoderContextProvider.getEncoderContext());
            // Records whether any header field was written, which decides whether the fields are
            // wrapped in a Payload object.
            boolean header = false;
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.DataSetWriterId)) {
                encoder.putUInt16("DataSetWriterId", writer.getDataSetWriterId());
                header = true;
            }
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.SequenceNumber)) {
                // The 16-bit sequence number is widened to UInt32 with the same value; for
                // example, 65535 stays 65535.
                encoder.putUInt32("SequenceNumber", UnsignedInteger.valueOf(sequenceNumber.intValue()));
                header = true;
            }
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.MetaDataVersion)) {
                // the DataSetMetaData carries no version of its own, so its messages have version 0.0
                encoder.putStructure("MetaDataVersion", new ConfigurationVersionDataType(UnsignedInteger.ZERO,
                        UnsignedInteger.ZERO));
                // The structured view records the same version that was just encoded.
                builder.setMajorVersion(UnsignedInteger.ZERO).setMinorVersion(UnsignedInteger.ZERO);
                header = true;
            }
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.Timestamp)) {
                encoder.putDateTime("Timestamp", timestamp);
                header = true;
            }
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.Status)) {
                encoder.putStatusCode("Status", status);
                header = true;
            }
            if (mask != null && mask.contains(JsonDataSetMessageContentMask.Fields.MessageType)) {
                // The message type is written as its JSON string value.
                encoder.putString("MessageType", type.getJsonValue());
                header = true;
            }
            if (header) {
                // The extra fields are written only together with a header; a message without any
                // header field carries only its data fields.
                for (Map.Entry<String, String> extra : writer.getJsonMessageExtraFields().entrySet()) {
                    encoder.put(extra.getKey(), extra.getValue());
                }
                encoder.beginObject("Payload");
            }
            // A null fieldIndexes selects every field, and indexes outside the value list are
            // ignored. The order follows the values, not fieldIndexes: with four values and
            // fieldIndexes [3, 1, 7], the result is [1, 3].
            final List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                if (fieldIndexes == null || fieldIndexes.contains(i)) {
                    indexes.add(i);
                }
            }
            for (int i : indexes) {
                // The name comes from the metadata field at the same position, or is the index as
                // a string when the metadata has fewer fields.
                final String name = i < metaData.getFields().size() ? metaData.getFields().get(i).getName() : String.valueOf(i);
                final DataValue value = values.get(i);
                if (dataValueEncoding) {
                    // Writes the parts of the DataValue selected by the field mask; the Variant
                    // branch writes only the value.
                    encoder.putDataValue(name, value, fieldMask);
                } else {
                    encoder.putVariant(name, value.getValue());
                }
                builder.putDataSetFields(name, PubSubDataValue.builder()
                        .setEncodingType(dataValueEncoding ? PubSubFieldEncodingType.DataValue : PubSubFieldEncodingType.Variant)
                        .setValue(value.getValue()).setStatusCode(value.getStatusCode()).build());
            }
            // The Payload object is closed only if it was opened, which keeps the JSON braces
            // balanced.
            if (header) {
                encoder.endObject();
            }
            // The encoder is closed before os is read in the next step.
            encoder.close();

            builder.setEncoded(ByteString.valueOf(os.toByteArray()));
            builder.setIsValid(true);
            builder.setDataSetWriterId(writer.getDataSetWriterId());
            builder.setDataSetClassId(metaData.getDataSetClassId());
            builder.setDataSetMetaData(metaData);
            builder.setDataSetMessageType(type);
            builder.setFieldEncodingType(dataValueEncoding ? PubSubFieldEncodingType.DataValue : PubSubFieldEncodingType.Variant);
            // The same widened sequence number as in the header is recorded.
            builder.setMessageSequenceNumber(UnsignedInteger.valueOf(sequenceNumber.intValue()));
            builder.setTimestamp(timestamp);
            builder.setStatus(status);
            return builder.build();
        }
    }
}
