/*
 * Routes the contents of decoded JSON NetworkMessages to the configured readers. deliver walks the
 * message contents: metadata goes to deliverMetaData, which fires one event for the first matching
 * reader across all groups, and DataSetMessages are checked against every reader group. A reader
 * matches when ReaderFilterEvaluator accepts the message's publisher id, DataSetClassId and
 * DataSetWriterId, and a group whose enabled flag is explicitly false is skipped.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.UUID;

/**
 * The DataSetMessages received by MQTT JSON connections.
 */
final class JsonMqttDataSetComponents {

    /**
     * A holder for the nested class; it is never instantiated.
     */
    private JsonMqttDataSetComponents() {
    }

    /**
     * Fires a DataSetMessage event for each reader group of the connection with a reader that accepts the message,
     * and writes the message to the target variables of that reader; a DataSetMetaData message goes to the first
     * reader that accepts it.
     */
    static final class JsonMqttDataSetCodec {
        private final EventSender eventSender;
        private final NodeIdResolver nodeIdResolver;

        JsonMqttDataSetCodec(EventSender eventSender, NodeIdResolver nodeIdResolver) {
            this.eventSender = eventSender;
            this.nodeIdResolver = nodeIdResolver;
        }

        /**
         * Example: one message with two DataSetMessages, on a connection where two of three groups
         * have a matching reader, gives four events and four target-variable writes.
         */
        void deliver(PubSubMqttJsonConnectionConf conf, PubSubJsonNetworkMessage message) {
            for (PubSubJsonMessageContent content : message.getMessages()) {
                // After the metadata is handled, the next check skips this content unless it is
                // also a DataSetMessage.
                if (content instanceof PubSubJsonDataSetMetaDataMessage) {
                    deliverMetaData(conf, (PubSubJsonDataSetMetaDataMessage) content);
                }
                // Content of any other type is ignored.
                if (!(content instanceof PubSubJsonDataSetMessage)) {
                    continue;
                }
                final PubSubJsonDataSetMessage dataSetMessage = (PubSubJsonDataSetMessage) content;
                // Every group is checked, so one DataSetMessage can reach several groups, but
                // within a group only the first matching reader receives it.
                for (PubSubMqttJsonReaderGroupConf group : conf.getReaderGroups().values()) {
                    final PubSubMqttJsonDataSetReaderConf reader = findReader(group, message.getPublisherId(),
                            dataSetMessage.getDataSetClassId(), dataSetMessage.getDataSetWriterId());
                    if (reader != null) {
                        eventSender.send(PubSubEvents.PUB_SUB_JSON_DATASET_MESSAGE_RECEIVED,
                                () -> PubSubJsonDataSetMessageReceivedEvent.builder()
                                        .setDataSetMessage(dataSetMessage).setPublisherId(message.getPublisherId())
                                        .setReaderGroup(group).build());
                        // The target variables are written after the event is sent, one reader per
                        // group.
                        ReaderUtils.writeTargetVariables(nodeIdResolver, reader, dataSetMessage);
                    }
                }
            }
        }

        private void deliverMetaData(PubSubMqttJsonConnectionConf conf, PubSubJsonDataSetMetaDataMessage message) {
            for (PubSubMqttJsonReaderGroupConf group : conf.getReaderGroups().values()) {
                final PubSubMqttJsonDataSetReaderConf reader = findReader(group, message.getPublisherId(),
                        message.getDataSetMetaData().getDataSetClassId(), message.getDataSetWriterId());
                if (reader != null) {
                    eventSender.send(PubSubEvents.PUB_SUB_JSON_DATASETMETADATA_MESSAGE_RECEIVED,
                            () -> PubSubJsonDataSetMetaDataMessageReceivedEvent.builder().setConnectionName(conf.getName())
                                    .setReaderGroupName(group.getName()).setDataSetReaderName(reader.getName())
                                    .setDataSetMetaDataMessage(message).build());
                    // Stops at the first match, so only one reader across all groups receives the
                    // metadata event.
                    return;
                }
            }
        }

        private static PubSubMqttJsonDataSetReaderConf findReader(PubSubMqttJsonReaderGroupConf group,
                PublisherId publisherId, UUID dataSetClassId, UnsignedShort dataSetWriterId) {
            // Only an explicit false disables the group; a null flag is treated as enabled.
            if (Boolean.FALSE.equals(group.isEnabled())) {
                return null;
            }
            // Readers are tried in the iteration order of the map, and the first reader that
            // passes the filter wins.
            for (PubSubMqttJsonDataSetReaderConf reader : group.getReaders().values()) {
                if (ReaderFilterEvaluator.evaluate(DataSetReaderFilter.builder().setPublisherId(publisherId)
                        .setDataSetClassId(dataSetClassId).setDataSetWriterId(dataSetWriterId).setReaderConf(reader)
                        .build())) {
                    return reader;
                }
            }
            return null;
        }
    }
}
