package com.galbevo.ua.pubsub;

/**
 * The DataSetMessages received by MQTT JSON connections.
 */
final class JsonMqttDataSetComponents {

    private JsonMqttDataSetComponents() {
    }

    /**
     * Fires a DataSetMessage event for each reader group of the connection with a reader that accepts the message.
     */
    static final class JsonMqttDataSetCodec {
        private final EventSender eventSender;

        JsonMqttDataSetCodec(EventSender eventSender) {
            this.eventSender = eventSender;
        }

        void deliver(PubSubMqttJsonConnectionConf conf, PubSubJsonNetworkMessage message) {
            for (PubSubJsonMessageContent content : message.getMessages()) {
                if (!(content instanceof PubSubJsonDataSetMessage)) {
                    continue;
                }
                final PubSubJsonDataSetMessage dataSetMessage = (PubSubJsonDataSetMessage) content;
                for (PubSubMqttJsonReaderGroupConf group : conf.getReaderGroups().values()) {
                    if (Boolean.FALSE.equals(group.isEnabled())) {
                        continue;
                    }
                    for (PubSubMqttJsonDataSetReaderConf reader : group.getReaders().values()) {
                        final DataSetReaderFilter filter = DataSetReaderFilter.builder()
                                .setPublisherId(message.getPublisherId())
                                .setDataSetClassId(dataSetMessage.getDataSetClassId())
                                .setDataSetWriterId(dataSetMessage.getDataSetWriterId()).setReaderConf(reader).build();
                        if (ReaderFilterEvaluator.evaluate(filter)) {
                            eventSender.send(PubSubEvents.PUB_SUB_JSON_DATASET_MESSAGE_RECEIVED,
                                    () -> PubSubJsonDataSetMessageReceivedEvent.builder()
                                            .setDataSetMessage(dataSetMessage).setPublisherId(message.getPublisherId())
                                            .setReaderGroup(group).build());
                            break;
                        }
                    }
                }
            }
        }
    }
}
